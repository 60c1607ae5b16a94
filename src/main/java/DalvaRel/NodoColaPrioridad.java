/*
 * Single link of a forward-only chain, holding one element and its successor; toString defers to
 * the element.
 */
package DalvaRel;

import java.io.Serializable;

public class NodoColaPrioridad<T extends Comparable<T>> implements Serializable 
{

	private static final long serialVersionUID = 1L;
	private T nodo;
	private NodoColaPrioridad<T> siguiente;
	
	public NodoColaPrioridad( T nodoP ) 
	{
		nodo = nodoP;
		siguiente = null;
	}
	public T darNodo()
	{
		 return nodo;
	}
	public NodoColaPrioridad<T> darSiguiente()
	{
		return siguiente;
	}
	public void modificarSiguiente( NodoColaPrioridad<T> siguienteP )
	{
		siguiente = siguienteP;
	}
	/**
	 * Drops the immediate successor by linking past it; with one or no successor the link ends up
	 * null.
	 */
	public void desconectarSiguiente()
	{
		if( siguiente != null && siguiente.darSiguiente() != null )
		{
			siguiente = siguiente.darSiguiente();
		}
		else
		{
			siguiente = null;
		}
	}
	@Override
	public String toString()
	{
		return nodo.toString();
	}


}
