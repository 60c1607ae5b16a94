package ListaDE;

import java.io.Serializable;

/**
 * esta clase representa un nodo para una lista doblemente encadenada
 */
public class Nodo<T> implements Serializable {

	/**
	 * Both links are ordinary serializable fields. Serializing one node therefore also writes
	 * every node reachable through siguiente and anterior.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * dato del nodo
	 */
	private T elemento;

	/**
	 * Este atributo apunta al siguiente nodo de la lista
	 */
	private Nodo<T> siguiente;

	/**
	 * Este atributo apunta al nodo anterior de la lista
	 */
	private Nodo<T> anterior;

	/**
	 * metodo constructor del nodo
	 * 
	 * @param elementoP elemento con el que se inicializara el nodo
	 */
	public Nodo(T elementoP) {

		// A new node starts unlinked. The list that owns it must set both links.
		elemento = elementoP;
		siguiente = null;
		anterior = null;
	}

	/**
	 * metodo que obtiene el dato almacenado y retorna este dato
	 * 
	 * @return elemento dato almacenado
	 */
	public T darElemento() {

		return elemento;
	}

	/**
	 * metodo para modificar el dato almacenado
	 * 
	 * @param elementoP nuevo dato del nodo
	 */
	public void cambiarElemento(T elementoP) {

		elemento = elementoP;
	}

	/**
	 * este metodo consulta la direccion del siguiente nodo de esta lista
	 * 
	 * @return direccion siguiente
	 */
	public Nodo<T> darSiguiente() {
		return siguiente;
	}

	/**
	 * este metodo consulta la direccion del nodo anterior de esta lista
	 * 
	 * @return direccion anterior
	 */
	public Nodo<T> darAnterior() {
		return anterior;
	}

	/**
	 * metodo para modificar el siguiente nodo de esta lista
	 * 
	 * @param siguienteP nuevo siguiente
	 */
	public void cambiarSiguiente(Nodo<T> siguienteP) {

		// Only this node's link changes. The neighbour's anterior is left as it was, so callers
		// that relink must also call cambiarAnterior on the other node.
		siguiente = siguienteP;
	}

	/**
	 * metodo para modificar el nodo anterior de esta lista
	 * 
	 * @param anteriorP nuevo anterior
	 */
	public void cambiarAnterior(Nodo<T> anteriorP) {

		anterior = anteriorP;
	}

	/**
	 * este metodo consulta si el nodo tiene un siguiente
	 * 
	 * @return true si existe un nodo siguiente, de otro modo false
	 */
	public boolean haySiguiente() {

		// False marks the last node of the chain.
		return siguiente != null;
	}

	/**
	 * este metodo consulta si el nodo tiene un anterior
	 * 
	 * @return true si existe un nodo anterior, de otro modo false
	 */
	public boolean hayAnterior() {

		return anterior != null;
	}
}
