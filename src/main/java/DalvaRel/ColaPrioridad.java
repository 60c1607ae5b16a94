/*
 * Keeps a singly linked chain of NodoColaPrioridad nodes ordered by the Comparator given at
 * construction, with the highest-ranked element at the head, where atender takes it from. Two
 * kinds of sameness are in play: compareTo on the elements decides identity for lookup, removal
 * and duplicate detection, while the Comparator decides position. agregarElemento uses
 * bucarElementoSig and eliminarElemento to drop an existing equal element only when the new one
 * ranks higher, then calls itself again to insert it. numeroElementos is adjusted by hand on each
 * path that adds or unlinks a node.
 */
package DalvaRel;

import dallaTia.DallaTia;

import java.util.Comparator;
import java.util.Iterator;

public class ColaPrioridad<T extends Comparable<T>> implements ILista<T>
{


	private static final long serialVersionUID = 1L;
	private NodoColaPrioridad<T> primero;

	private int numeroElementos;

	/**
	 * Comparator deciding order: compare(a, b) > 0 places a nearer the head.
	 */
	private Comparator<T> prioridad;

	public ColaPrioridad( Comparator<T> caracterDePrioridad )
	{
		prioridad = caracterDePrioridad;
		primero = null;
		numeroElementos = 0;
	}
	/**
	 * Identity here is compareTo == 0, not the Comparator; the scan always walks the whole chain.
	 */
	@Override
	public boolean elementoExiste(T elementoP) 
	{
		boolean existe = false;
		NodoColaPrioridad<T> temp = primero;
		while(temp != null)
		{
			if(temp.darNodo().compareTo(elementoP) == 0)
				existe = true;
			temp = temp.darSiguiente();
		}
		return existe;
	}

	/**
	 * Returns the stored element that compareTo deems equal to elementoP, which may be a different
	 * object, or null when none matches.
	 */
	public T bucarElemento( T elementoP )
	{
		NodoColaPrioridad<T> temp = primero;
		while( temp != null )
		{
			if( temp.darNodo().compareTo( elementoP ) == 0 )
				return temp.darNodo();
			temp = temp.darSiguiente();
		}
		return null;
	}
	/**
	 * Returns the node just before the first match after the head, never the match itself. It
	 * yields null when only the head matches or nothing does, so callers must test the head
	 * separately, as eliminarElemento and agregarElemento do.
	 */
	@Override
	public NodoColaPrioridad<T> bucarElementoSig(T elementoP) 
	{
		NodoColaPrioridad<T> temp = primero;	
		while(temp != null && temp.darSiguiente() != null)
		{
			if(temp.darSiguiente().darNodo().compareTo(elementoP) == 0 )
				return temp;
			temp = temp.darSiguiente();
		}
		return null;
	}

	@Override
	public int darLongitud() 
	{
		return numeroElementos;
	}

	@Override
	public NodoColaPrioridad<T> darPrimero() 
	{
		return primero;
	}

	@Override
	public boolean agregarElemento( T elementoP ) 
	{
		NodoColaPrioridad<T> nodo = new NodoColaPrioridad<T>( elementoP );
		if( primero == null )
		{	primero = nodo;		}
		else
		{
			NodoColaPrioridad<T> anterior;
			// An equal element already at the head is replaced only if the new one ranks higher;
			// otherwise the call returns false and leaves the queue unchanged.
			if( nodo.darNodo().compareTo( primero.darNodo() ) == 0 )
			{
				if( prioridad.compare( primero.darNodo(), elementoP ) < 0 )
				{
					// eliminarElemento already updates numeroElementos
					eliminarElemento( primero.darNodo() );
					agregarElemento( elementoP );
					return true;
				}
				else
				{	return false;				}
			}
			else if( ( anterior = bucarElementoSig( elementoP ) ) != null )
			{
				// Same rule for an equal element further on: unlink it through its predecessor and
				// lower the count here, because eliminarElemento is not used on this path. Then
				// insert again so the element lands by its new rank.
				if( prioridad.compare( anterior.darSiguiente().darNodo(), elementoP ) < 0  )
				{
					anterior.desconectarSiguiente();
					numeroElementos--;
					agregarElemento( elementoP );
					return true;
				}
				return false;

			}
			else if( prioridad.compare( nodo.darNodo(), primero.darNodo() ) == 0 )
			{
				// A tie in rank with the head is broken by compareTo: the smaller element stays
				// first.
				if( primero.darNodo().compareTo( nodo.darNodo() ) < 0  )
				{
					nodo.modificarSiguiente( primero.darSiguiente() );
					primero.modificarSiguiente( nodo );
				}
				else
				{
					nodo.modificarSiguiente( primero );
					primero = nodo;
				}
			}
			else if( prioridad.compare( nodo.darNodo(), primero.darNodo() ) > 0 )
			{
				nodo.modificarSiguiente( primero );
				primero = nodo;
			}
			else
			{
				// Here the head outranks the new element, so the first loop pass stops at the
				// head. The inner walk advances while the next node still outranks it and inserts
				// after the last such node. Example with ranks 9, 5 and new 7: temp stops at 9,
				// and 5 does not outrank 7, giving 9, 7, 5.
				NodoColaPrioridad<T> temp = primero;
				while( temp.darSiguiente() != null )
				{
					if( prioridad.compare( temp.darNodo(), nodo.darNodo() ) > 0 )
					{
						while( temp.darSiguiente() != null && prioridad.compare( temp.darSiguiente().darNodo(), nodo.darNodo() ) > 0)
						{
							temp = temp.darSiguiente();
						}
						NodoColaPrioridad<T> temp2 = temp.darSiguiente(); 
						temp.modificarSiguiente( nodo );
						nodo.modificarSiguiente( temp2 );
						// This path returns early, so the counter is raised here instead of at the
						// end.
						numeroElementos++;
						return true;
					}
					temp = temp.darSiguiente();
				}
				// Reached only when the head has no successor, so the lower-ranked new element
				// goes last.
				if( temp.darSiguiente() == null )
				{
					temp.modificarSiguiente( nodo );
				}
			}
		}
		numeroElementos++;
		return true;
	}
	@Override
	public T eliminarElemento(T elementoP) 
	{
		// The predecessor is found before any checks. It is used only when the match is not the
		// head, and in that case elementoExiste ensures bucarElementoSig found one.
		NodoColaPrioridad<T> temp = bucarElementoSig(elementoP);
		if(primero != null)
		{
			if(elementoExiste(elementoP))
			{
				if(elementoP.compareTo(primero.darNodo())==0)
				{
					NodoColaPrioridad<T> eliminado = primero;
					primero = primero.darSiguiente();
					numeroElementos--;
					return eliminado.darNodo();
				}
				else 
				{
					if(elementoExiste(elementoP))
					{
						NodoColaPrioridad<T> eliminado = temp.darSiguiente();
						temp.modificarSiguiente(temp.darSiguiente().darSiguiente());
						numeroElementos--;
						return eliminado.darNodo();
					}				
					else
						return null;
				}
			}
			else
				return null;
		}

		else
			return null;
	}
	/**
	 * Collects the elements in queue order into a new DallaTia, which serves as the returned
	 * iterator.
	 */
	public Iterator<T> iterator() 
	{
		DallaTia<T> respuesta = new DallaTia<T>();

		NodoColaPrioridad<T> elNodo = darPrimero();
		while(elNodo != null)
		{			
			respuesta.add(elNodo.darNodo());			
			elNodo = elNodo.darSiguiente();
		}		 
		return respuesta;
	}
	/**
	 * Removes and returns the highest-ranked element; returns null on an empty queue.
	 */
	public T atender() 
	{
		if (primero != null) 
		{
			T elem = primero.darNodo();
			primero = primero.darSiguiente();
			numeroElementos--;
			return elem;
		}
		return null;
	}

}
