/*
 * Holds an n-ary tree of NodoSoldaRio under a single root that is null when the tree is empty.
 * Each public method handles the empty case itself, returning false, 0, null or an empty DallaTia.
 * Otherwise it delegates to the root node, often after locating a node with Buscar.
 */
package soldaRio;

import dallaTia.DallaTia;

import java.util.Iterator;

public class SoldaRio<T extends Comparable<T>> implements ISoldaRio<T> {

    // Atributos
    private NodoSoldaRio<T> nodoRaiz;

    // Constructores
    public SoldaRio() {
        this.nodoRaiz = null;
    }

    // Métodos

    public boolean agregarHijo(T hijo, T padre) {
        // An empty tree takes hijo as its root, whatever padre is.
        if (nodoRaiz == null) {
            nodoRaiz = new NodoSoldaRio<>(hijo);
            return true;
        }
        // Rejects an element already present anywhere (by equals) and a padre that is not found;
        // both cases return false.
        if (nodoRaiz.Buscar(hijo) == null) {
            NodoSoldaRio<T> nodoPadre = nodoRaiz.Buscar(padre);
            if (nodoPadre != null)
                return nodoPadre.agregarHijo(hijo);
        }
        return false;
    }

    public NodoSoldaRio<T> buscar(T element) {
        if (nodoRaiz != null)
            return nodoRaiz.Buscar(element);
        return null;
    }

    public boolean cambiar(T anterior, T nuevo) {
        if (nodoRaiz != null) {
            NodoSoldaRio<T> nodoACambiar = nodoRaiz.Buscar(anterior);

            if (nodoACambiar != null) {
                // The element is replaced in place; the node keeps its spot in its sibling chain
                // and is not re-sorted.
                nodoACambiar.cambiarElemento(nuevo);
                return true;
            }

        }
        return false;
    }

    public int darAltura() {
        if (nodoRaiz != null)
            return nodoRaiz.darAltura();
        return 0;
    }

    public T darMayor() {
        if (nodoRaiz != null)
            return nodoRaiz.darMayor();
        return null;
    }

    public T darMenor() {
        if (nodoRaiz != null)
            return nodoRaiz.darMenor();
        return null;
    }

    public int darPeso() {
        if (nodoRaiz != null)
            return nodoRaiz.darPeso();
        return 0;
    }

    public T eliminar(T elem) {
        if (nodoRaiz != null) {
            // A matching root clears the whole tree, so every other element is dropped along with
            // it.
            if (nodoRaiz.darElem().compareTo(elem) == 0) {
                T eliminado = nodoRaiz.darElem();
                nodoRaiz = null;
                return eliminado;
            } else {
                NodoSoldaRio<T> nodoElim = nodoRaiz.eliminar(elem);
                // A match below the root removes that node's entire subtree.
                return nodoElim != null ? nodoElim.darElem() : null;
            }
        }
        return null;
    }

    public DallaTia<T> recorrerInOrden() {
        DallaTia<T> iter = new DallaTia<>();
        if (nodoRaiz != null)
            nodoRaiz.recorrerInOrden(iter);
        return iter;
    }

    public Iterator<T> recorrerPorNiveles() {
        if (nodoRaiz != null)
            return nodoRaiz.recorrerPorNiveles();
        return new DallaTia<>();
    }

    public Iterator<T> recorrerPorNiveles(T elem) {
        if (nodoRaiz != null) {
            // Lists the subtree rooted at the found node; an unknown elem gives an empty result.
            NodoSoldaRio<T> nodo = nodoRaiz.Buscar(elem);
            if (nodo != null)
                return nodo.recorrerPorNiveles();
        }

        return new DallaTia<>();
    }

    public DallaTia<T> recorrerPosOrden() {
        DallaTia<T> iter = new DallaTia<>();
        if (nodoRaiz != null)
            nodoRaiz.recorrerPosOrden(iter);
        return iter;
    }

    public DallaTia<T> recorrerPreOrden() {
        DallaTia<T> iter = new DallaTia<>();
        if (nodoRaiz != null)
            nodoRaiz.recorrerPreOrden(iter);
        return iter;
    }

    /**
     * Returns nodes, not elements, in pre-order.
     */
    public DallaTia<NodoSoldaRio<T>> iterator() {
        DallaTia<NodoSoldaRio<T>> iter = new DallaTia<>();
        if (nodoRaiz != null)
            nodoRaiz.iterator(iter);
        return iter;
    }

    public void imprimirMapa() {
        System.out.println("Mapa Arbol N-Ario HH");
        if (nodoRaiz != null)
            nodoRaiz.imprimirMapa(1);
    }

}
