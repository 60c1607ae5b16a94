package soldaRio;

import dallaTia.DallaTia;

import java.util.Iterator;

/**
 * Contract for an n-ary tree whose elements must be Comparable. Children of a node are kept in
 * ascending order, and the largest and smallest elements are found with compareTo. An empty tree
 * answers zero for weight and height and null for largest, smallest, search and removal. The
 * traversals return an empty iterator rather than null.
 */
public interface ISoldaRio<T extends Comparable<T>> {

    /**
     * Buscar un elemento dentro del árbol
     * 
     * @param element elemento que se desea conseguir
     * @return Nodo con el elemento, si no encuentra nada devuelve nulo
     */
    public NodoSoldaRio<T> buscar(T element);

    /**
     * Obtener el peso del árbol
     * 
     * @return cantidad de nodos en el árbol
     */
    public int darPeso();

    /**
     * Obtener la altura del árbol
     * 
     * @return la altura
     */
    public int darAltura();

    /**
     * Obtener el mayor elemento del árbol
     * 
     * @return mayor elemento
     */
    public T darMayor();

    /**
     * Obtener el menor elemento del árbol
     * 
     * @return menor elemento
     */
    public T darMenor();

    /**
     * Agregar un nodo al árbol
     * 
     * @param hijo  Elemento del nuevo nodo a agregar
     * @param padre Elemento del nodo bajo el cual se agrega
     * @return boolean determinando si se pudo o no agregar
     */
    public boolean agregarHijo(T hijo, T padre);

    /**
     * Eliminar un elemento del árbol
     * 
     * @param elem elemento a eliminar
     * @return elemento eliminado, o nulo si no se encontró
     */
    public T eliminar(T elem);

    /**
     * Cambiar el valor de un elemento dentro del árbol
     * 
     * @param anterior elemento que se quiere cambiar
     * @param nuevo    elemento que queda en vez del actual
     * @return boolean determinando si se pudo o no cambiar
     */
    public boolean cambiar(T anterior, T nuevo);

    /**
     * Generar un iterador que recorra el árbol in orden
     * 
     * @return iterador In Orden
     */
    public DallaTia<T> recorrerInOrden();

    /**
     * Generar un iterador que recorra el árbol pos orden
     * 
     * @return iterador Pos Orden
     */
    public DallaTia<T> recorrerPosOrden();

    /**
     * Generar un iterador que recorra el árbol pre orden
     * 
     * @return iterador Pre Orden
     */
    public DallaTia<T> recorrerPreOrden();

    /**
     * Generar un iterador que recorra el árbol por niveles
     * 
     * @return iterador Por Niveles
     */
    public Iterator<T> recorrerPorNiveles();

    /**
     * Retornar un iterador que recorra el árbol por niveles a partir de una raíz
     * 
     * @param elem raíz
     * @return iterador Por Niveles a partir de una raíz
     */
    public Iterator<T> recorrerPorNiveles(T elem);

}
