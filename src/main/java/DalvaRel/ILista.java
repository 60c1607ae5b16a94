/*
 * Contract for a list of comparable elements that exposes its NodoColaPrioridad chain; it is
 * iterable and serializable.
 */
package DalvaRel;

import java.io.Serializable;

public interface ILista<T extends Comparable<T>> extends Iterable<T>, Serializable
{
	public boolean elementoExiste( T elementoP );

	public NodoColaPrioridad<T> bucarElementoSig(T elementoP);

	public int darLongitud();

	public NodoColaPrioridad<T> darPrimero();

	public boolean agregarElemento( T elementoP );

	public T eliminarElemento(T elementoP);
}
