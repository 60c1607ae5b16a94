package ListaOrdenada;

import java.io.Serializable;

/**
 * esta clase representa un nodo para una lista enlaza ordenada
 */
public class NodoList<T extends Comparable<T>> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * dato del nodo
	 */
	private T nodo;

	/**
	 * Este atributo apunta al siguiente nodo de la lista
	 */
	private NodoList<T> siguiente;

	/**
	 * metodo constructor del nodo
	 * 
	 * @param nodoP elemento con el que se inicializara el nodo
	 */
	public NodoList(T nodoP) {

		super();
		nodo = nodoP;

		// A new node starts unlinked; Lista links it in.
		siguiente = null;
	}

	/**
	 * metodo que obtiene el dato almacenado y retorna este dato
	 * 
	 * @return nodo dato almacenado
	 */
	public T darNodo() {

		return nodo;
	}

	/**
	 * este metodo consulta la direccion del siguiente nodo de esta lista
	 * 
	 * @return direccion siguiente
	 */
	public NodoList<T> darSiguiente() {
		return siguiente;
	}

	/**
	 * metodo para modificar el siguiente nodo de esta lista
	 * 
	 * @param siguienteP nuevo siguiente
	 */
	public void modificarSiguiente(NodoList<T> siguienteP) {

		siguiente = siguienteP;
	}

	/**
	 * metodo para desconectar el nodo siguiente de un nodo en una lista enlazada
	 * ordenada
	 */
	public void desconectarSiguiente() {

		// Skips the next node, linking to the one after it or to null. No list count is changed
		// here, so a caller must adjust its own.
		if (siguiente != null && siguiente.darSiguiente() != null) {
			siguiente = siguiente.darSiguiente();
		} else
			siguiente = null;
	}

	/**
	 * metodo para imprimir el dato como String
	 * 
	 * @return nodo.toString() dato de tipo T como String
	 */
	public String toString() {

		// The stored value must not be null.
		return nodo.toString();
	}
}
