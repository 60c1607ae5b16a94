/*
 * Contract for a list of Comparable elements, with lookup, head access, length, insert and remove.
 */
package ListaOrdenada;

import java.io.Serializable;

public interface ILista<T extends Comparable<T>> extends Iterable<T>, Serializable {

	public boolean elementoExiste(T elementoP);

	public NodoList<T> bucarElementoSig(T elementoP);

	public int darLongitud();

	public NodoList<T> darPrimero();

	public boolean agregarElemento(T elementoP);

	public T eliminarElemento(T elementoP);

}
