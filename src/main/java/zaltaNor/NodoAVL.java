package zaltaNor;

import dallaTia.DallaTia;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Apunta a un nodo del arbol balenceado autobalanceado
 */
public class NodoAVL<T extends Comparable<T> > implements Serializable,Comparable<NodoAVL<T>>
{
	/**
	 * Nodes are Serializable so a whole tree is serialized through its root, which means the
	 * elements it holds must be serializable as well.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * El elemento que tiene este nodo
	 */
	private T elemento;
	
	/**
	 * Nodo derecho
	 */
	private NodoAVL<T> derechoNodo;
	
	/**
	 * Nodo izquierdo
	 */
	private NodoAVL<T> izquierdoNodo;
	
	/**
	 * Metodo que inicializa un nodo sin hijos con el elemento dado
	 */
	public NodoAVL(T elementoP) 
	{
		elemento=elementoP;
		derechoNodo=null;
		izquierdoNodo=null;
	}
	
	/**
	 * Metodo que da el elemento de este nodo
	 * @return T El elemento del nodo parametrizado
	 */
	public T darElemento() {return elemento;}
	
	/**
	 * Metodo para darle el nodo que esta a la derecha de este
	 * @return NodoAVL<T> El nodo derecho de este nodo
	 */
	public NodoAVL<T> darDerecho() {return derechoNodo;}
	
	/**
	 * Metodo para darle el nodo que esta a la izquierda de este
	 * @return NodoAVL<T> El nodo izquierdo de este nodo
	 */
	public NodoAVL<T> darIzquierdo() {return izquierdoNodo;}
	
	/**
	 * Metodo para agregar un nuevo elemento al nodo izquierdo
	 * @param nodoP El nuevo nodo que va a ser reemplazado
	 */
	public void cambiarIzquierdo(NodoAVL<T> nodoP) {izquierdoNodo=nodoP;}
	
	/**
	 * Metodo para agregar un nuevo nodo a la derecha de este
	 * @param nodoP El nuevo nodo que va a estar a la derecha de este
	 */
	public void cambiarDerecho(NodoAVL<T> nodoP) {derechoNodo=nodoP;}
	
	/**
	 * Rota este nodo hacia la izquierda
	 * @return La nueva cabeza de este subarbol
	 */
	public NodoAVL<T> rotarIzquierda()
	{
		// Requires a right child, otherwise a NullPointerException is thrown. The right child's
		// left subtree moves under this node, so the in-order sequence is kept. For example
		// A(right B(left C)) becomes B(left A(right C)). The caller must store the returned node
		// in place of this one.
		NodoAVL<T> temp=derechoNodo;
		derechoNodo=temp.izquierdoNodo;
		temp.izquierdoNodo=this;
		return temp;
	}
	
	/**
	 * Rota este nodo hacia la derecha
	 * @return La nueva cabeza de este subarbol
	 */
	public NodoAVL<T> rotarDerecha()
	{
		// Mirror of rotarIzquierda: requires a left child, and the caller stores the returned node
		// in place of this one.
		NodoAVL<T> temp=izquierdoNodo;
		izquierdoNodo=temp.derechoNodo;
		temp.derechoNodo=this;
		return temp;
	}
	
	/**
	 * Calcula la altura desde este nodo (cuente esta)
	 * @return La altura de este nodo hasta el subarbol
	 */
	public int darAltura()
	{
		// Height counts nodes, so a leaf is 1 and an empty side is 0. It is recomputed recursively
		// on every call, at a cost proportional to the subtree size.
		int alturaIzquierdo=izquierdoNodo==null?0:izquierdoNodo.darAltura();
		int alturaDerecho=derechoNodo==null?0:derechoNodo.darAltura();
		return Math.max(alturaDerecho, alturaIzquierdo)+1;
	}
	
	/**
	 * Metodo que agrega un elemento desde un subarbol
	 * @param elementoP El elemento a agregar
	 */
	public boolean agregar(T elementoP)
	{
		// A null element is rejected with false before any comparison.
		if(elementoP!=null)
		{
			NodoAVL<T> nodoP=new NodoAVL<T>(elementoP);
			// Equal elements fall through to the last else and return false, so duplicates are
			// never stored.
			if(elementoP.compareTo(elemento)<0) 
			{
				if(izquierdoNodo==null)
					izquierdoNodo=nodoP;
				else
				{
					boolean agrego=izquierdoNodo.agregar(elementoP);
					// The child's subtree root can change when it is balanced, so the reference is
					// reassigned.
					izquierdoNodo=izquierdoNodo.balancearNodo();
					return agrego;
				}
				return true;
			}
			else if (elementoP.compareTo(elemento)>0)
			{
				if(derechoNodo==null)
					derechoNodo=nodoP;
				else
				{
					boolean agrego=derechoNodo.agregar(elementoP);
					derechoNodo=derechoNodo.balancearNodo();
					return agrego;
				}
				return true;
			}			
			else return false;
		}
		return false;
	}
	
	/**
	 * Same as agregar(T) but ordered by comp. Elements that comp rates equal count as duplicates.
	 * There is no null check here.
	 */
	public boolean agregar(T elementoP, Comparator<T> comp)
	{
		NodoAVL<T> nodoP=new NodoAVL<T>(elementoP);
		if(comp.compare(elementoP,elemento)<0) 
		{
			if(izquierdoNodo==null)
				izquierdoNodo=nodoP;
			else
			{
				boolean agrego=izquierdoNodo.agregar(elementoP,comp);
				izquierdoNodo=izquierdoNodo.balancearNodo();
				return agrego;
			}
			return true;
		}
		else if(comp.compare(elementoP,elemento)>0)
		{
			if(derechoNodo==null)
				derechoNodo=nodoP;
			else
			{
				boolean agrego=derechoNodo.agregar(elementoP,comp);
				derechoNodo=derechoNodo.balancearNodo();
				return agrego;
			}
			return true;
		}			
		else return false;
	}
	
	/**
	 * Metodo que balancea semi automaticamente el nodo
	 */
	public NodoAVL<T> balancearNodo() 
	{
		if(!estaBalanceado())
		{
			if(caclularLadoMasAlto()==1) 
			{
				NodoAVL<T> derechoAnterior=derechoNodo;
				derechoNodo=derechoNodo.balancearNodo();
				if(!estaBalanceado())
				{
					if(derechoAnterior.equals(derechoNodo)) 
					{					
						int ladoMasAlto=derechoNodo.caclularLadoMasAlto();
						// A right child that leans left is rotated right first, so the single
						// rotation at the end of this method can fix the imbalance.
						if(ladoMasAlto==-1)						
							derechoNodo=derechoNodo.rotarDerecha();				
					}
				}
			}		
			else
			{
				izquierdoNodo=izquierdoNodo.balancearNodo();
				if(!estaBalanceado()) 
				{
					NodoAVL<T> izquierdoAnterior=izquierdoNodo;
					izquierdoNodo=izquierdoNodo.balancearNodo();
					if(!estaBalanceado()) 
					{
						if(izquierdoAnterior.equals(izquierdoNodo)) 
						{
							int ladoMasAlto=izquierdoNodo.caclularLadoMasAlto();
							// Mirror case: a left child that leans right is rotated left first.
							if(ladoMasAlto==1)
								izquierdoNodo=izquierdoNodo.rotarIzquierda();
						}
					}					
				}	
			}
		}		
		if(!estaBalanceado())
		{		
			// Returns the node that must replace this one in its parent. When the node is still
			// unbalanced, it rotates toward the shorter side, where 1 means the right side is
			// higher.
			return caclularLadoMasAlto()==1?rotarIzquierda() :  rotarDerecha();
		}
		return this;
	}
	
	
	/**
	 * Metodo que elimina un item desde el nodo
	 * @param elementoP El elemento a ser eliminado
	 */
	public NodoAVL<T> eliminar(T elementoP)
	{
		// Uses T's natural order, which matches the tree's order only when it was built without an
		// external comparator.
		return eliminar(elementoP, Comparator.naturalOrder());
	}
	
	public NodoAVL<T> eliminar(T elementoP, Comparator<T> comp)
	{
		// A leaf holding another element stays. A matching leaf is removed by returning null.
		if(esHoja())
		{
			return comp.compare(darElemento(),elementoP)==0?null:this;
		}
		else if(comp.compare(darElemento(),elementoP)==0)
		{
			// With a single child, that child replaces this node.
			if(izquierdoNodo==null)
			{
				return derechoNodo;
			}
			else if(derechoNodo==null)
			{
				return izquierdoNodo;
			}
			else//Hay 2 subarboles
			{
				// With two children, the greatest node of the left subtree takes this place. It is
				// removed from the left subtree first and then receives both subtrees. Removing 5
				// from 5(left 4(left 2), right 8) gives 4(left 2, right 8).
				NodoAVL<T> nuevo=izquierdoNodo.darMayor();
				izquierdoNodo=izquierdoNodo.eliminar(nuevo.darElemento(),comp);
				if(izquierdoNodo!=null)
					izquierdoNodo=izquierdoNodo.balancearNodo();
				nuevo.izquierdoNodo=izquierdoNodo;
				nuevo.derechoNodo=derechoNodo;				
				return nuevo;
			}
		}
		else if(comp.compare(darElemento(),elementoP)>0)
		{
			if(izquierdoNodo!=null)
				izquierdoNodo=izquierdoNodo.eliminar(elementoP,comp);
			if(izquierdoNodo!=null)
				izquierdoNodo=izquierdoNodo.balancearNodo();
		}
		else
		{
			if(derechoNodo!=null)
				derechoNodo=derechoNodo.eliminar(elementoP,comp);
			if(derechoNodo!=null)
				derechoNodo=derechoNodo.balancearNodo();
		}
		// The parent must store the returned node, since the subtree root can change.
		return this;
	}
	
	/**
	 * Retorna el nodo mas a la derecha de este subarbol
	 * @return
	 */
	public NodoAVL<T> darMayor()
	{
		return derechoNodo==null?this:derechoNodo.darMayor();
	}
	
	/**
	 * Retorna el nodo mas a la izquierda de este subarbol
	 */
	public NodoAVL<T> darMenor()
	{
		return izquierdoNodo==null? this : izquierdoNodo.darMenor();
	}
	
	/**
	 * Metodo que calcula si el nodo esta balanceado
	 * @return
	 */
	public boolean estaBalanceado()
	{
		// Balanced means the heights differ by at most 1. A lone child of height 2 makes the
		// difference 2.
		if(	esHoja() || 
			(derechoNodo==null && izquierdoNodo.darAltura()<=1) ||
			(izquierdoNodo==null && derechoNodo.darAltura()<=1) || 
			(izquierdoNodo!=null && derechoNodo!=null && Math.abs(derechoNodo.darAltura()-izquierdoNodo.darAltura())<=1))
			return true;
		return false;
	}
	
	/**
	 * Meotodo para saber si este nodo es hoja
	 * @return
	 */
	public boolean esHoja()
	{
		return izquierdoNodo==null && derechoNodo==null;
	}
	
	/**
	 * Metodo que calcula cual lado esta mas alto
	 * @return -1: el izquierdo. 1: el derecho: 0: son iguales o es hoja
	 */
	public int caclularLadoMasAlto() 
	{
		if(izquierdoNodo!=null && derechoNodo!=null) 
		{			
			if(izquierdoNodo.darAltura()>derechoNodo.darAltura())
			{
				return -1;
			}
			if(derechoNodo.darAltura()>izquierdoNodo.darAltura())
			{
				return 1;
			}
			return 0;
		}
		else
		{
			if(esHoja()) return 0;
			if(derechoNodo==null)
				return -1;
			return 1;
		}
	}
	
	/**
	 * Metodo que calcula el peso del subarbol
	 * @return
	 */
	public int darPeso()
	{
		// Counts nodes, so an empty side adds 0.
		int pesoIzq=izquierdoNodo==null?0:izquierdoNodo.darPeso();
		int pesoDer=derechoNodo==null?0:derechoNodo.darPeso();
		return pesoDer+pesoIzq+1;
	}
	
	
	/**
	 * Adds elements in ascending order: left subtree, then this node, then the right subtree.
	 */
	public void darElementosInorden(DallaTia<T> iter)
	{
		if(izquierdoNodo!=null)
			izquierdoNodo.darElementosInorden(iter);		
		iter.add(darElemento());
		if(derechoNodo!=null)
			derechoNodo.darElementosInorden(iter);
	}
	
	/**
	 * Returns the stored element that compares equal, which can be a different object from elem,
	 * or null when none exists.
	 */
	public T buscar(T elem)
	{
		if(darElemento().compareTo(elem)<0)
		{
			return derechoNodo==null?null : derechoNodo.buscar(elem);
		}
		else if(darElemento().compareTo(elem)>0)
		{
			return izquierdoNodo==null ?null : izquierdoNodo.buscar(elem);
		}
		else return darElemento();
	}
	
	public T buscar(T elem, Comparator<T> comp)
	{
		if(comp.compare(darElemento(),elem)<0)
		{
			return derechoNodo==null?null : derechoNodo.buscar(elem,comp);
		}
		else if(comp.compare(darElemento(),elem)>0)
		{
			return izquierdoNodo==null ?null : izquierdoNodo.buscar(elem,comp);
		}
		else return darElemento();
	}
	
	/**
	 * Obtiene todos los elementos similares
	 * @param comp el comparador externo
	 * @param referencia el objeto al cual se busca similitud
	 * @param iter donde se agregan los elementos similares
	 */
	public void buscarSimilares(Comparator<T> comp	,T referencia,DallaTia<T> iter)
	{
		// Every node is visited because comp may order elements differently from the tree, so
		// matches can lie in any subtree.
		if(izquierdoNodo!=null)
		{
			izquierdoNodo.buscarSimilares(comp,referencia,iter);
		}
		if(comp.compare(elemento,referencia)==0)
		{
			iter.add(darElemento());
		}
		if(derechoNodo!=null)
		{
			derechoNodo.buscarSimilares(comp,referencia,iter);
		}
	}
	
	public boolean estaOrdenado()
	{
		return estaOrdenado(Comparator.naturalOrder());
	}
	
	public boolean estaOrdenado(Comparator<T> comp)
	{
		System.out.println("elemento");
		boolean ordenadoD=true;
		boolean ordenadoI=true;
		if(izquierdoNodo!=null)
		{
			// The left subtree's greatest element and the left child must both be below this
			// element. The first violation returns false without visiting further.
			if(comp.compare(izquierdoNodo.darMayor().darElemento(),elemento)>=0 || comp.compare(izquierdoNodo.darElemento(),elemento)>=0)
			{				
				return false;
			}			
			ordenadoI= izquierdoNodo.estaOrdenado(comp);
		}
		if(derechoNodo!=null)
		{
			if(comp.compare(elemento,derechoNodo.darMenor().darElemento())>=0 ||comp.compare(elemento,derechoNodo.darElemento())>=0 )
			{
				return false;
			}
			ordenadoD= derechoNodo.estaOrdenado(comp);
		}
		return ordenadoD && ordenadoI;
	}

	@Override
	public int compareTo(NodoAVL<T> o) {

		// Compares by the elements' natural order and ignores any external comparator.
		return elemento.compareTo(o.darElemento());
	}
}
