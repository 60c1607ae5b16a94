/*
 * Stores an n-ary tree as nodes linked to their first child and their next sibling, so each node's
 * children form a singly linked chain. agregarHijo keeps that chain ascending by compareTo.
 * Queries and traversals recurse into the first child and then walk the sibling chain, filling a
 * DallaTia. Buscar matches with equals, while eliminar matches with compareTo and detaches a whole
 * subtree.
 */
package soldaRio;

import ListaDE.ListaDE_2;

import dallaTia.DallaTia;

import java.util.Iterator;

public class NodoSoldaRio<T extends Comparable<T>> implements Comparable<NodoSoldaRio<T>> {

    // Atributos
    private NodoSoldaRio<T> hijo;
    /**
     * Next node in the parent's child chain; null for the last child.
     */
    private NodoSoldaRio<T> hermano;
    private T elemento;

    public NodoSoldaRio(T elem) {
        this.elemento = elem;
    }

    // Métodos

    public T darElem() {
        return elemento;
    }

    public void cambiarElemento(T elemP) {
        this.elemento = elemP;
    }

    public NodoSoldaRio<T> darPrimerHijo() {
        return hijo;
    }

    public NodoSoldaRio<T> darHermano() {
        return hermano;
    }

    /**
     * Pre-order search using equals: this node first, then each child's subtree in sibling order;
     * returns the first match, or null if there is none.
     */
    public NodoSoldaRio<T> Buscar(T elem) {
        if (elemento.equals(elem))
            return this;
        if (sinHijos())
            return null;
        // No es nuestro elemento y tenemos hijos, comprobar con cada hijo si
        // poseen el elemento
        NodoSoldaRio<T> aux;
        NodoSoldaRio<T> hijoTemp = hijo;
        while (hijoTemp != null) {
            aux = hijoTemp.Buscar(elem);
            if (aux != null)
                return aux;
            // Pasar al siguiente hermano
            hijoTemp = hijoTemp.darHermano();
        }
        // No hay nada más que comprobar y no se ha encontrado al elemento, devolver
        // null
        return null;
    }

    private boolean sinHijos() {
        return hijo == null;
    }

    /**
     * Counts the nodes in this subtree, this one included; a leaf gives 1.
     */
    public int darPeso() {
        int cont = 0;
        NodoSoldaRio<T> nodo = hijo;
        while (nodo != null) {
            cont = cont + nodo.darPeso();
            nodo = nodo.darHermano();
        }

        cont++;

        return cont;
    }

    /**
     * Height counted in nodes: a leaf is 1, and a node with one leaf child is 2.
     */
    public int darAltura() {
        int mayorAlturaHijo = 0;
        int alturaHijo;
        NodoSoldaRio<T> h = hijo;
        while (h != null) {
            alturaHijo = h.darAltura();
            if (mayorAlturaHijo < alturaHijo)
                mayorAlturaHijo = alturaHijo;
            h = h.darHermano();
        }

        return mayorAlturaHijo + 1;
    }

    /**
     * Every child subtree is checked because sibling order ranks only the children themselves, not
     * their descendants.
     */
    public T darMayor() {
        T mayor = elemento;
        T mayorHijo;
        DallaTia<NodoSoldaRio<T>> iterador = iterarHijos();
        while (iterador.hasNext()) {
            mayorHijo = iterador.next().darMayor();
            if (mayor.compareTo(mayorHijo) < 0)
                mayor = mayorHijo;
        }

        return mayor;
    }

    public T darMenor() {
        T menor = elemento;
        T menorHijo;
        DallaTia<NodoSoldaRio<T>> iterador = iterarHijos();
        while (iterador.hasNext()) {
            menorHijo = iterador.next().darMenor();
            if (menor.compareTo(menorHijo) > 0)
                menor = menorHijo;
        }

        return menor;
    }

    /**
     * Appends this node and each later sibling; earlier siblings are not reached because the chain
     * links only forward.
     */
    public void iterarHermanos(DallaTia<NodoSoldaRio<T>> iter) {
        NodoSoldaRio<T> nodo = this;
        while (nodo != null) {
            iter.add(nodo);
            nodo = nodo.darHermano();
        }
    }

    public void iterator(DallaTia<NodoSoldaRio<T>> iter) {
        iter.add(this);
        NodoSoldaRio<T> nodo = hijo;
        while (nodo != null) {
            nodo.iterator(iter);
            nodo = nodo.darHermano();
        }
    }

    /**
     * Inserts a new leaf where the chain stays ascending, after any equal elements. Example with
     * children 2, 5, 9 and new 5: at 2 the next sibling is 5, which is not above 5, so move on; at
     * 5, 5 <= 5 < 9, so the new node goes between 5 and 9.
     */
    public boolean agregarHijo(T nuevoElem) {
        boolean termino = false;
        NodoSoldaRio<T> nuevoNodo = new NodoSoldaRio<>(nuevoElem);
        if (hijo == null) {// Si no tengo hijos entonces el que agrego debe ser mi único hijo
            hijo = nuevoNodo;
            termino = true;
        } else {
            NodoSoldaRio<T> actual = hijo;
            while (actual != null && !termino) {
                // Fires only on the first pass when the chain is ascending, since later passes
                // start at a sibling already known to be <= nuevoElem.
                if (nuevoElem.compareTo(actual.darElem()) < 0) {
                    // Escenario: El nuevoElemento es menor que actual.elemento
                    nuevoNodo.cambiarHermano(actual);
                    // nuevoNodo queda antes de actual y pasa a ser el primer hijo
                    hijo = nuevoNodo;
                    termino = true;
                } else { // El nuevoElem.compareTo(actual.elemento) es mayor o igual a 0
                    // End of the chain: nuevoElem is at least every child passed, so it goes last.
                    if (actual.darHermano() == null) {
                        // Hay que expandir el hilo actual para que conecte con su hermano (ahora
                        // nuevoNodo)
                        actual.cambiarHermano(nuevoNodo);
                        termino = true;
                    } else if (actual.darElem().compareTo(nuevoElem) <= 0
                            && actual.darHermano().darElem().compareTo(nuevoElem) > 0) {
                        // Debe expandirse el hilo actual/hermano para que conecte con su nuevo hermano
                        // que es nuevoNodo
                        nuevoNodo.cambiarHermano(actual.darHermano());
                        actual.cambiarHermano(nuevoNodo);
                        termino = true;
                    }
                }
                // Avanzar en el while
                actual = actual.darHermano();
            }
        }
        return termino;
    }

    private void cambiarHermano(NodoSoldaRio<T> hermanoP) {
        this.hermano = hermanoP;
    }

    /**
     * Removes the first descendant, never this node itself, whose element compares equal to elem.
     * It returns that node with its children still attached, so its whole subtree leaves the tree;
     * returns null if nothing matches.
     */
    public NodoSoldaRio<T> eliminar(T elem) {
        NodoSoldaRio<T> eliminado = null;
        NodoSoldaRio<T> nodo = hijo;

        if (hijo != null) {
            if (hijo.darElem().compareTo(elem) == 0) {
                eliminado = hijo;
                hijo = hijo.darHermano();

            } else {
                // Tests the next sibling before recursing, because unlinking a match needs the
                // node just before it in the chain.
                while (nodo != null) {// Hasta que todos los hijos hayan sido revisados (porque si se encuentra el
                                      // elemento es un break)
                    if (nodo.darHermano() != null && nodo.darHermano().darElem().compareTo(elem) == 0) {
                        eliminado = nodo.darHermano();
                        nodo.cambiarHermano(eliminado.darHermano());
                        break;
                    } else {
                        eliminado = nodo.eliminar(elem);
                        if (eliminado != null) {
                            break;
                        }
                    }

                    nodo = nodo.darHermano();
                }
            }
        }
        return eliminado;
    }

    /**
     * Visits the first child's subtree, then this node, then the other children. Example: A with
     * children B and C gives B, A, C.
     */
    public void recorrerInOrden(DallaTia<T> iter) {
        if (sinHijos()) {
            iter.add(elemento);
        } else {
            hijo.recorrerInOrden(iter);
            iter.add(elemento);
            NodoSoldaRio<T> nodo = hijo.darHermano();
            while (nodo != null) {
                nodo.recorrerInOrden(iter);
                nodo = nodo.darHermano();
            }
        }
    }

    public void recorrerPosOrden(DallaTia<T> iter) {
        NodoSoldaRio<T> nodo = hijo;
        while (nodo != null) {
            nodo.recorrerPosOrden(iter);
            nodo = nodo.darHermano();
        }
        iter.add(this.elemento);
    }

    /**
     * This node first, then each child's subtree in sibling order.
     */
    public void recorrerPreOrden(DallaTia<T> iter) {
        iter.add(elemento);
        NodoSoldaRio<T> nodo = hijo;
        while (nodo != null) {
            nodo.recorrerPreOrden(iter);
            nodo = nodo.darHermano();
        }
    }

    /**
     * Breadth-first from this node, using ListaDE_2 as a FIFO queue: take the front node, record
     * its element and enqueue its children in sibling order, so each level comes before the next.
     */
    public Iterator<T> recorrerPorNiveles() {
        ListaDE_2<NodoSoldaRio<T>> cola = new ListaDE_2<>();
        DallaTia<T> respuesta = new DallaTia<>();
        cola.agregarAlFinal(this);
        while (!cola.estaVacia()) {
            NodoSoldaRio<T> nodo = cola.darPrimero();
            cola.eliminarPrimero();
            respuesta.add(nodo.darElem());
            DallaTia<NodoSoldaRio<T>> hijos = nodo.iterarHijos();
            while (hijos.hasNext()) {
                cola.agregarAlFinal(hijos.next());
            }
        }
        return respuesta;
    }

    private DallaTia<NodoSoldaRio<T>> iterarHijos() {
        DallaTia<NodoSoldaRio<T>> hijos = new DallaTia<>();
        if (hijo != null) {
            NodoSoldaRio<T> nodo = hijo;
            while (nodo != null) {
                hijos.add(nodo);
                nodo = nodo.darHermano();
            }
        }
        return hijos;
    }

    /**
     * Indents by nivel - 1 tabs: a call with 1 prints this node flush left, and each deeper level
     * one tab more.
     */
    public void imprimirMapa(int nivel) {
        for (int i = 0; i < nivel - 1; i++)
            System.out.print("\t");
        System.out.println(elemento.toString());
        NodoSoldaRio<T> nodo = hijo;
        while (nodo != null) {
            nodo.imprimirMapa(nivel + 1);
            nodo = nodo.darHermano();
        }
    }

    @Override
    public int compareTo(NodoSoldaRio<T> o) {
        return elemento.compareTo(o.darElem());
    }
}
