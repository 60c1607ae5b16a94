package ListaOrdenada;

import dallaTia.DallaTia;

import java.util.Iterator;

/**
 * Singly linked list kept in ascending compareTo order, with no two elements comparing equal.
 */
public class Lista<T extends Comparable<T>> implements ILista<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * este atributo apunta al primer nodo de la lista enlazada ordenada
	 */
	private NodoList<T> primero;

	/**
	 * este atributo almacena el numero de elementos que estan en la lista
	 */
	private int numeroElementos;

	/**
	 * Constructor
	 */
	public Lista() {
		primero = null;
		numeroElementos = 0;
	}

	/**
	 * este metodo retorna true si el elementoP ya ha sido remitido a travez de un
	 * nodo en la lista, de otro modo retorna false
	 * 
	 * @param elementoP elemento a buscar
	 * @return true si el elemento existe en la lista, de otro modo false
	 */
	public boolean elementoExiste(T elementoP) {

		for (NodoList<T> temp = primero; temp != null; temp = temp.darSiguiente()) {

			// Equality here means compareTo returns 0, not equals.
			if (temp.darNodo().compareTo(elementoP) == 0) {

				return true;

			}

		}
		return false;
	}

	/**
	 * este metodo si el elemento existe lo retorna, sino retorna null
	 * 
	 * @param elementoP elemento a buscar
	 * @return si el elemento existe lo retorna, sino retorna null
	 */
	public T bucarElemento(T elementoP) {

		// Returns the stored element rather than elementoP, which lets a key-only probe fetch the
		// full entry.
		for (NodoList<T> temp = primero; temp != null; temp = temp.darSiguiente()) {

			if (temp.darNodo().compareTo(elementoP) == 0) {

				return temp.darNodo();

			}

		}
		return null;
	}

	/**
	 * este metodo busca un elemento en la lista y retorna el nodo antes a este, en
	 * caso de que el elemento sea el primero o no exista retorna null
	 * 
	 * @param elementoP elemento a buscar
	 * @return nodo anterior al nodo con el elementoP
	 */
	public NodoList<T> bucarElementoSig(T elementoP) {

		// The head is never examined because it has no predecessor; eliminarElemento handles the
		// head before calling this.
		for (NodoList<T> temp = primero; temp != null && temp.darSiguiente() != null; temp = temp.darSiguiente()) {

			if (temp.darSiguiente().darNodo().compareTo(elementoP) == 0) {

				return temp;

			}

		}
		return null;
	}

	/**
	 * este metodo recorre la lista y elimina los repetidos
	 * 
	 * @return numeroDeEliminados numero de repetidos eliminados
	 */
	public int elminarRepetidos() {
		int numeroDeEliminados = 0;

		// In a sorted list duplicates are adjacent, so comparing each node with its successor
		// reaches them all.
		for (NodoList<T> temp = primero; primero != null && temp.darSiguiente() != null; temp = temp.darSiguiente()) {

			while (temp.darSiguiente() != null && temp.darNodo().compareTo(temp.darSiguiente().darNodo()) == 0) {

				temp.modificarSiguiente(temp.darSiguiente().darSiguiente());
				numeroDeEliminados++;
			}
		}
		return numeroDeEliminados;
	}

	/**
	 * este metodo consulta la longitud de la lista
	 * 
	 * @return numeroElementos numero de elementos de la lista
	 */
	public int darLongitud() {
		return numeroElementos;
	}

	/**
	 * este metodo consulta la direccion del primer nodo de esta lista
	 * 
	 * @return primero primero de la lista
	 */
	public NodoList<T> darPrimero() {

		return primero;

	}

	/**
	 * metodo para agregar el elementoP como nuevo nodo de la lista
	 * 
	 * @param elementoP elemento a agregar
	 * @return true si el elementoP fue agregado con exito, de otro modo false
	 */
	public boolean agregarElemento(T elementoP) {

		NodoList<T> nodo = new NodoList<T>(elementoP);
		if (primero == null) {

			primero = nodo;
		} else {
			// An element comparing equal to a stored one is rejected and the list is left
			// unchanged.
			if (nodo.darNodo().compareTo(primero.darNodo()) == 0) {

				return false;
			} else if (nodo.darNodo().compareTo(primero.darNodo()) < 0) {

				// An element smaller than the head becomes the new head.
				nodo.modificarSiguiente(primero);
				primero = nodo;
			} else {
				NodoList<T> temp = primero;
				for (; temp.darSiguiente() != null; temp = temp.darSiguiente()) {

					if (temp.darSiguiente().darNodo().compareTo(nodo.darNodo()) == 0) {

						return false;
					} else if (temp.darSiguiente().darNodo().compareTo(nodo.darNodo()) > 0) {

						// Inserted before the first larger element. This path counts and returns
						// on its own, skipping the final increment.
						NodoList<T> temp2 = temp.darSiguiente();
						temp.modificarSiguiente(nodo);
						nodo.modificarSiguiente(temp2);
						numeroElementos++;
						return true;
					}
				}
				// No larger element was found, so the node goes at the tail.
				if (temp.darSiguiente() == null) {

					temp.modificarSiguiente(nodo);
				}
			}
		}
		numeroElementos++;
		return true;
	}

	/**
	 * metodo para eliminar el elemento de datos T que se dio como parametro y
	 * retorna el mismo elemento de datos
	 * 
	 * @param elementoP elemento a eliminar
	 * @return elemento que fue eliminado, o null si no existe
	 */
	public T eliminarElemento(T elementoP) {
		// elementoExiste scans once, then the removal scans again to find the predecessor. An
		// absent element returns null and leaves the list unchanged.
		if (primero != null && elementoExiste(elementoP)) {

			if (elementoP.compareTo(primero.darNodo()) == 0) {

				NodoList<T> eliminado = primero;
				primero = primero.darSiguiente();
				numeroElementos--;
				// The stored element is returned, not the argument; FenriZo_2 reads the removed
				// value from it.
				return eliminado.darNodo();
			} else {

				NodoList<T> temp = bucarElementoSig(elementoP);
				if (temp == null) {

					return null;
				}
				NodoList<T> eliminado = temp.darSiguiente();
				temp.modificarSiguiente(eliminado.darSiguiente());
				numeroElementos--;
				return eliminado.darNodo();

			}
		} else {
			return null;
		}
	}

	/**
	 * genera un iterador para el atributo de la clase correspondientes
	 * 
	 * @return Iterador para la lista
	 */
	public Iterator<T> iterator() {
		// Elements are gathered in ascending order before the iterator is returned.
		DallaTia<T> respuesta = new DallaTia<T>();

		for (NodoList<T> elNodo = darPrimero(); elNodo != null; elNodo = elNodo.darSiguiente()) {
			respuesta.add(elNodo.darNodo());
		}

		return respuesta;
	}

}
