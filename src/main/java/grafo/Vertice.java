package grafo;

import DalvaRel.ColaPrioridad;

import ListaDE.ListaDE_2;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Esta clases representa a un vertice del grafo dirigido. Un vertice representa un punto en un grafo el cual puede estar conectado
 * con otros vertices por arcos que lo unen. Un vertice contiene informacion del punto que representa en el grafo.
 * Adicionalmente el vertice cuenta con listas de adjyacencia para guardar sus arcos sucesores (arcos que salen del vertice
 * al resto del grafo) y arcos predecesores (arcos que entran en el vertices pero que provienen de otros vertices)
 */
public class Vertice<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> implements Serializable, IVertice<A, V, K>, Comparable<Vertice<A, V, K>>
{
    //----------------------------------------------------------------------------------------------
    //  ATRIBUTOS
    //----------------------------------------------------------------------------------------------
    /**
     * constante de serializacion
     */
    private static final long serialVersionUID = 1L;

    //----------------------------------------------------------------------------------------------
    //  ATRIBUTOS
    //----------------------------------------------------------------------------------------------
    /**
     * Atributo que almacena la informacion relativa al vertice
     */
    private V info;

    /**
     * Atributo que almacena el id del vertice en un grafo
     */
    private K id;

    //----------------------------------------------------------------------------------------------
    //  ATRIBUTOS
    //----------------------------------------------------------------------------------------------
    /**
     * Atributo que almacena si el vertice fue visitado
     */
    private boolean marcado;

    /**
     * Atributo que almacena los arcos anteriores al vertice
     */
    private ListaDE_2<Arco<A, V, K>> predecesores = new ListaDE_2<Arco<A, V, K>>();

    /**
     * Atributo que almacena los arcos siguientes al vertice
     */
    private ListaDE_2<Arco<A, V, K>> sucesores = new ListaDE_2<Arco<A, V, K>>();


    //----------------------------------------------------------------------------------------------
    //  CONSTRUCTOR
    //----------------------------------------------------------------------------------------------
    public Vertice(V infoP, K idP)
    {
        // marcado is the visit flag shared by every traversal below; most of them leave it set, so
        // the caller must unmark all vertices before starting another search.
        marcado = false;
        info = infoP;
        id = idP;
    }

    //----------------------------------------------------------------------------------------------
    //  MÉTODOS CONSULTA
    //----------------------------------------------------------------------------------------------
    @Override
    public V getInfo()
    {
        //T1
        return info;
    }

    @Override
    public K getId()
    {
        //T1
        return id;
    }

    @Override
    public int getNumSucesores()
    {
        //T1
        return sucesores.darTamano();
    }

    @Override
    public int getNumPredecesores()
    {
        //T1
        return predecesores.darTamano();
    }

    @Override
    public boolean estaMarcado()
    {
        //T1
        return marcado;
    }

    @Override
    public Iterator<Arco<A, V, K>> getSucesores()
    {
        //T1 -> el T1 corresponde a crear un iterador sobre listaS. A pesar de que realizar un iterador?? depende
        //del tipo de lista, el iterador se conide como T1, por lo tanto depende exclusivamente de ListaDE_2
        return sucesores.iterator();
    }

    @Override
    public Iterator<Arco<A, V, K>> getPredecesores()
    {
        return predecesores.iterator();
    }

    @Override
    public boolean hasSucesorA(K idDest)
    {
        //1 -> no voy a ser un recorrido completo de la lista!! me voy a ir reduciendo el tamano conforme se cumpla...
        // por lo tanto en el mejor de los casos cumplire desde el primer elemento (1 vez) y peor de los casos h\
        //habre comprobado tods los elemntos, si tengo N elementos entonces me habre recorido esa lista N veces,
        //cada una de estas son 1, por lo tanto finalmente es T(N)
        Arco<A, V, K> sucesorActual = sucesores.darPrimero();
        while (sucesorActual != null)
        {
            // Matches by compareTo == 0 on the destination id and stops at the first hit, so with
            // two arcs to the same destination only the earlier one is found.
            if (sucesorActual.getDestino().getId().compareTo(idDest) == 0)
            {
                return true;
            }
            sucesorActual = sucesores.darSiguiente();
        }
        return false;
    }

    @Override
    public boolean hasPredecesorDesde(K idOrigen)
    {
        //1 -> no voy a ser un recorrido completo de la lista!! me voy a ir reduciendo el tamano conforme se cumpla...
        // por lo tanto en el mejor de los casos cumplire desde el primer elemento (1 vez) y peor de los casos h\
        //habre comprobado tods los elemntos, si tengo N elementos entonces me habre recorido esa lista N veces,
        // cada una de estas son 1, por lo tanto finalmente es T(N)

        Arco<A, V, K> arcoPredecesorActual = predecesores.darPrimero();
        while (arcoPredecesorActual != null)
        {
            if (arcoPredecesorActual.getOrigen().getId().compareTo(idOrigen) == 0)
            {
                return true;
            }
            arcoPredecesorActual = predecesores.darSiguiente();
        }
        return false;
    }

    @Override
    public boolean hasAdyacente(K id)
    {
        // The non-short-circuit | runs both searches even when the first already matched; the
        // result equals that of ||.
        return hasPredecesorDesde(id) | hasSucesorA(id);
    }

    @Override
    public Arco<A, V, K> getArcoSucesorHacia(K idDest)
    {
        //1 -> no voy a ser un recorrido completo de la lista!! me voy a ir reduciendo el tamano conforme se cumpla...
        // por lo tanto en el mejor de los casos cumplire desde el primer elemento (1 vez) y peor de los casos h\
        //habre comprobado tods los elemntos, si tengo N elementos entonces me habre recorido esa lista N veces,
        //cada una de estas son 1, por lo tanto finalmente es T(N)
        Arco<A, V, K> sucesorActual = sucesores.darPrimero();
        while (sucesorActual != null)
        {
            if (sucesorActual.getDestino().getId().compareTo(idDest) == 0)
            {
                return sucesorActual;
            }
            sucesorActual = sucesores.darSiguiente();
        }
        return null;
    }

    /**
     * idDest is compared with the arc's origin id, so it is the id of the source vertex.
     */
    @Override
    public Arco<A, V, K> getArcoPredecesorDesde(K idDest)
    {
        //1 -> no voy a ser un recorrido completo de la lista!! me voy a ir reduciendo el tamano conforme se cumpla...
        // por lo tanto en el mejor de los casos cumplire desde el primer elemento (1 vez) y peor de los casos h\
        //habre comprobado tods los elemntos, si tengo N elementos entonces me habre recorido esa lista N veces,
        // cada una de estas son 1, por lo tanto finalmente es T(N)
        Arco<A, V, K> predecesorActual = predecesores.darPrimero();
        while (predecesorActual != null)
        {
            if (predecesorActual.getOrigen().getId().compareTo(idDest) == 0)
            {
                return predecesorActual;
            }
            predecesorActual = predecesores.darSiguiente();
        }
        return null;
    }

    //----------------------------------------------------------------------------------------------
    //  MÉTODOS COMAND
    //----------------------------------------------------------------------------------------------
    @Override
    public void marcar()
    {
        //T1
        this.marcado = true;
    }

    @Override
    public void desmarcar()
    {
        //T1
        this.marcado = false;
    }

    /**
     * Arcs are appended as given; nothing here checks for an existing arc to the same vertex.
     */
    @Override
    public void addArcoSucesor(Arco<A, V, K> arco)
    {
        //T1 al ser agregado al final entonces es constante
        this.sucesores.agregarAlFinal(arco);
    }

    @Override
    public void addArcoPredecesor(Arco<A, V, K> arco)
    {
        //T1 al ser agregado al final entonces es constante MEDIANTE AMORTIZACION
        this.predecesores.agregarAlFinal(arco);
    }

    @Override
    public Arco<A, V, K> removeArcoSucesor(Arco<A, V, K> arco)
    {
        // caso promedio en que el elemento que deseo cambiar es del mejor de los casos y peor de los casos 2T(N)
        // al ser una constante T(N)
        return sucesores.eliminar(arco);
    }

    @Override
    public Arco<A, V, K> removeArcoPredecesor(Arco<A, V, K> arco)
    {
        // caso promedio en que el elemento que deseo cambiar es del mejor de los casos y peor de los casos 2T(N)
        // al ser una constante T(N)
        return predecesores.eliminar(arco);
    }

    @Override
    public boolean hasCaminoSimpleA(K idDest)
    {
        //T(N) en el mejor de los casos este exbloranado el grafo con un camino simple, entonces de ese recorrido hasta el ultimo nodo
        //sera exblorado, co el total de nodos, de ahi habre logrado comprobar que existe este camino, entonces en el pero de los casos sera
        //T(N) visto a que es simple.

        if (!marcado)//costo para el preoro y mejor caso T1
        {
            // Marking before the id check and before recursing keeps a cycle from recursing
            // forever; the mark is never cleared here.
            this.marcar();//T1
            // This compares the id taken from info, not the id field used by getCaminoSimpleA, so
            // both must hold the same key.
            if (info.darId().compareTo(idDest) == 0)
            {
                //T1
                return true;
            }


            Arco<A, V, K> arcoActual = sucesores.darPrimero();//T1

            while (arcoActual != null)//costo para el peor caso T(N) donde N es la cantidad amxima de arcos por cada vertice\
            // para el mejor caso seria T(1), este ciclo esta en funcion de la cantidad de sucesores que tiene del vertice
            {
                // Recursion depth grows with the length of the path explored, so a very long chain
                // can raise StackOverflowError.
                if (arcoActual.getDestino().hasCaminoSimpleA(idDest))
                {
                    return true;//T1 y le ponemos el costo  de la funcion recursiva que a su vez tiene un costo promedio de mejor de los casos y peor T(N)
                }
                arcoActual = sucesores.darSiguiente();//T1
            }
        }
        return false;//T1
    }

    @Override
    public boolean pertenenzcoACicloSimple()
    {
        Arco<A, V, K> actual = this.sucesores.darPrimero();//T1

        while (actual != null)
        {
            // Each successor searches back to this vertex's id. Marks left by one successor's
            // search stay set, so later successors skip those vertices. A self-loop returns true
            // at once.
            if (actual.getDestino().hasCaminoSimpleA(id))
            {
                return true;//T1
            }

            actual = sucesores.darSiguiente();//T1
        }

        return false;//T1 ya que fue la linea de codigo mas reducida
    }

    @Override
    public boolean hayCadenaA(K idDest)
    {
        if (!marcado)//T1 ya que podria dentrar o no
        {
            this.marcar();
            if (info.darId().compareTo(idDest) == 0)
            {
                //T1
                return true;
            }


            Arco<A, V, K> arcoActual = sucesores.darPrimero();//T1

            while (arcoActual != null)//costo para el peor caso T(N) donde N es la cantidad amxima de arcos por cada vertice\
            // para el mejor caso seria T(1), este ciclo esta en funcion de la cantidad de sucesores que tiene del vertice
            {
                if (arcoActual.getDestino().hayCadenaA(idDest))
                {
                    return true;//T1 y le ponemos el costo  de la funcion recursiva que a su vez tiene un costo promedio de mejor de los casos y peor T(N)
                }
                arcoActual = sucesores.darSiguiente();//T1
            }
            // Predecessor arcs are also followed, so this finds a connection that ignores arc
            // direction.
            arcoActual = predecesores.darPrimero();//T1
            while (arcoActual != null)
            {
                if (arcoActual.getOrigen().hayCadenaA(idDest))
                {
                    return true;//T1 y le ponemos el costo  de la funcion recursiva que a su vez tiene un costo promedio de mejor de los casos y peor T(N)
                }
                arcoActual = predecesores.darSiguiente();//T1
            }
        }
        return false;//T1

    }

    //TODO, determinar si esta es O(n) o O(n^2)
    @Override
    public Camino<A, V, K> getCaminoSimpleA(K idDest)
    {

        if (!marcado)
        {
            marcar();
            // The target returns a one-vertex Camino. Each returning frame adds its own arc at the
            // start, so a->b->c is built as c, then b->c, then a->b->c.
            if (this.id.compareTo(idDest) == 0)
            {
                //T1 -> una simple comparacion
                return new Camino<A, V, K>(this, this);
            }
            Arco<A, V, K> actual = sucesores.darPrimero();
            while (actual != null)
            {
                Camino<A, V, K> caminoActual = actual.getDestino().getCaminoSimpleA(idDest);

                if (caminoActual != null)
                {
                    caminoActual.agregarArcoComienzo(actual);
                    return caminoActual;
                }
                actual = sucesores.darSiguiente();
            }
        }

        // null means either no path or that this vertex was already marked on entry.
        return null;
    }

    //TODO, determinar si esta es O(n) o O(n^2)
    @Override
    public Camino<A, V, K> getCaminoSimpleMasCortoA(K idDest)
    {
        Camino<A, V, K> caminoMasCorto = null;
        if (!marcado)
        {
            marcar();
            if (this.id.compareTo(idDest) == 0)
            {
                //T1 -> una simple comparacion
                caminoMasCorto = new Camino<A, V, K>(this, this);
            }
            else
            {
                //T1
                Arco<A, V, K> actual = sucesores.darPrimero();
                while (actual != null)
                {
                    //T1
                    Camino<A, V, K> caminoActual = actual.getDestino().getCaminoSimpleMasCortoA(idDest);

                    // Strict < keeps the first path found when two have the same length.
                    if (caminoActual != null)
                    {
                        //T1
                        caminoActual.agregarArcoComienzo(actual);
                        //T1 de tipo logica
                        if (caminoMasCorto == null)
                            caminoMasCorto = caminoActual;
                        else if (caminoActual.getLongitud() < caminoMasCorto.getLongitud())
                            caminoMasCorto = caminoActual;
                    }
                    actual = sucesores.darSiguiente();
                }
            }

            // Unmarking on the way out lets other branches pass through this vertex again, so
            // every simple path is tried, which is exponential in the worst case. While the branch
            // is active, the mark still keeps the current path from repeating a vertex.
            desmarcar();
        }

        return caminoMasCorto;
    }

    //TODO, determinar si esta es O(n) o O(n^2)
    @Override
    public Camino<A, V, K> getCaminoSimpleMasBaratoA(K idDest)
    {
        Camino<A, V, K> caminoMasBarato = null;
        if (!marcado)
        {
            marcar();
            if (this.id.compareTo(idDest) == 0)
            {
                //T1 -> una simple comparacion
                caminoMasBarato = new Camino<A, V, K>(this, this);
            }
            else
            {
                //T1
                Arco<A, V, K> actual = sucesores.darPrimero();
                while (actual != null)
                {
                    //T1
                    Camino<A, V, K> caminoActual = actual.getDestino().getCaminoSimpleMasBaratoA(idDest);

                    // Strict < keeps the first path found when two cost the same.
                    if (caminoActual != null)
                    {
                        //T1
                        caminoActual.agregarArcoComienzo(actual);
                        //T1 de tipo logica
                        if (caminoMasBarato == null)
                            caminoMasBarato = caminoActual;
                        else if (caminoActual.getCosto() < caminoMasBarato.getCosto())
                            caminoMasBarato = caminoActual;
                    }
                    actual = sucesores.darSiguiente();
                }
            }

            desmarcar();
        }

        return caminoMasBarato;
    }

    @Override
    public void recorridoXProfundidad(ListaDE_2<Vertice<A, V, K>> vertices)
    {

        // The list is used as a stack: pushes and pops both happen at the head, giving depth-first
        // order.
        ListaDE_2<Vertice<A, V, K>> pila = new ListaDE_2<>();
        pila.agregarAlInicio(this);
        //O(n)
        while (!pila.estaVacia())
        {
            Vertice<A, V, K> r = pila.darPrimero();
            pila.eliminarPrimero();

            // A vertex can be pushed several times before it is popped; this check skips the later
            // copies.
            if (!r.estaMarcado())
            {
                //T1
                r.marcar();
                // Vertices are appended in visit order; the list passed in is not cleared first.
                vertices.agregarAlFinal(r);

                //O(n) recorridoXProfundidad,
                Iterator<Arco<A, V, K>> sucesores = r.getSucesores();
                while (sucesores.hasNext())
                {
                    Vertice<A, V, K> t = sucesores.next().getDestino();
                    if (!t.estaMarcado())
                        //T1
                        pila.agregarAlInicio(t);
                }


            }


        }
    }

    //TODO, determinar si esta es O(n) o O(n^2)
    @Override
    public GestorNivelesGrafo<A, V, K> recorridoXNiveles()
    {
        GestorNivelesGrafo<A, V, K> niveles = new GestorNivelesGrafo<>();
        ListaDE_2<NodoDijkstra<A, V, K>> cola = new ListaDE_2<>();
        // Vertices are marked when queued, not when served, so each vertex enters the queue only
        // once.
        marcar();
        cola.agregarAlInicio(new NodoDijkstra<A, V, K>(1, this, null));

        //O(n)
        while (!cola.estaVacia())
        {
            NodoDijkstra<A, V, K> temp = cola.darPrimero();
            Vertice<A, V, K> u = temp.getVertce();
            cola.eliminarPrimero();

            //T(m)
            Iterator<Arco<A, V, K>> adyacentes = u.getSucesores();
            while (adyacentes.hasNext())
            {
                Vertice<A, V, K> r = adyacentes.next().getDestino();
                if (!r.estaMarcado())
                {
                    r.marcar();
                    // Level is the parent's level plus one: for a->b->c, a is 1, b is 2 and c is
                    // 3. temp is kept as the parent to trace the path back.
                    cola.agregarAlFinal(new NodoDijkstra<A, V, K>(1 + temp.getNivel(), r, temp));
                }
            }
            // A node is recorded after its successors are queued, so niveles follows queue order.
            niveles.agregar(temp);
        }
        return niveles;
    }

    @Override
    public int compareTo(Vertice<A, V, K> o)
    {
        // Orders by id only; two vertices with equal ids compare as 0.
        return id.compareTo(o.getId());
    }

    /**
     * Marks every reachable vertex and leaves it marked. Returns one node per reachable vertex, in
     * the order each was settled, and each node links to the node it was reached from.
     */
    public ListaDE_2<NodoDijkstra<A, V, K>> Dijkstra()
    {
        ListaDE_2<NodoDijkstra<A, V, K>> resp = new ListaDE_2<>();
        //Hace la comparacion por costo aumenta o disminuye
        ColaPrioridad<NodoDijkstra<A, V, K>> cola = new ColaPrioridad<NodoDijkstra<A, V, K>>(new ComparadorPrioridadDijkstra<A, V, K>());
        // The start node has cost 0 and no parent; here the constructor takes (vertex, cost,
        // parent), unlike the (level, vertex, parent) form used above.
        cola.agregarElemento(new NodoDijkstra<A, V, K>(this, 0.0F, null));

        while (cola.darPrimero() != null)
        {
            NodoDijkstra<A, V, K> nodo = cola.atender();
            Vertice<A, V, K> verticeAtendido = nodo.getVertce();
            // A vertex may be queued several times with different costs. If the comparator serves
            // the lowest cost first, the first copy served is final and later copies are skipped
            // here. This only holds when arc costs are not negative.
            if (!verticeAtendido.estaMarcado())
            {
                resp.agregarAlFinal(nodo);
                verticeAtendido.marcar();

                //T(m)
                Iterator<Arco<A, V, K>> sucesoresVerticeAtendido = verticeAtendido.getSucesores();
                while (sucesoresVerticeAtendido.hasNext())
                {
                    Arco<A, V, K> arco = sucesoresVerticeAtendido.next();

                    // An arc of cost 2.5 from a node at cost 4.0 queues its destination at 6.5.
                    // Already-settled destinations are still queued and are dropped when served.
                    NodoDijkstra<A, V, K> nodoDj = new NodoDijkstra<A, V, K>(arco.getDestino(), arco.getCosto() + nodo.getCosto(), nodo);

                    cola.agregarElemento(nodoDj);
                }
            }
        }

        return resp;
    }

}
