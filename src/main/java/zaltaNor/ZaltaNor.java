package zaltaNor;

import ListaDE.ListaDE_2;

import dallaTia.DallaTia;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Arbol binario de busqueda Autobalanceado
 */

public class ZaltaNor<T extends Comparable<T>> implements Serializable,Iterable<T>{
	
	/**
	 * When comparador is set, it decides order, duplicates and lookup instead of T's compareTo.
	 * Iteration is in order.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Atributo que guarda la referencia a la raiz del arbol
	 */
	private NodoAVL<T> raiz;
	
	/**
	 * comparador externo
	 */
	private Comparator<T> comparador;
	
	/**
	 * Se inicializa un arbol nulo
	 */
	public ZaltaNor() {
		comparador=null;
		raiz=null;
	}
	
	/**
	 * Se inicializa un arbol nulo con un comparador externo
	 */
	public ZaltaNor(Comparator<T> comp)
	{
		// A null comp behaves like the no-argument constructor.
		comparador=comp;
		raiz=null;
	}
	
	/**
	 * Metodo que da la raiz del arbol
	 * @return NodoAVL<T> la raiz del arbol
	 */
	public NodoAVL<T> darRaiz() {return raiz;}
	
	
	/**
	 * Returns false when an equal element is already present. elementoP must not be null, since
	 * toString is called on it first.
	 */
	public boolean agregarElemento(T elementoP)
	{
		System.out.println("agregar:" + elementoP.toString());
		if(comparador==null)
		{
			boolean agrego=false;
			if(raiz==null)
			{
				raiz=new NodoAVL<T>(elementoP);
				agrego=true;
			}
			else
			{
				agrego=raiz.agregar(elementoP);				
				// The root can change after rebalancing, so it is reassigned.
				raiz=raiz.balancearNodo();
			}
			return agrego;
		}
		else
		{
			boolean agrego=false;
			if(raiz==null)
			{
				raiz=new NodoAVL<T>(elementoP);
				agrego=true;
			}
			else
			{
				agrego=raiz.agregar(elementoP,comparador);				
				raiz=raiz.balancearNodo();
			}
			return agrego;	
		}
	}
	
	
	public void eliminar(T elementoP)
	{
		if(raiz!=null)
		{
			// Removing the last element leaves raiz null, and balancing is skipped then.
			raiz=comparador==null?raiz.eliminar(elementoP):raiz.eliminar(elementoP,comparador);
			if(raiz!=null)
				raiz=raiz.balancearNodo();
		}
	}
	
	/**
	 * Retorna el mayor elemento del arbol
	 * @return
	 */
	public T darMayor()
	{
		return raiz==null?null:raiz.darMayor().darElemento();
	}
	
	/**
	 * Retorna el menor elemento del arbol
	 * @return
	 */
	public T darMenor()
	{
		return raiz==null?null:raiz.darMenor().darElemento();
	}
	
	/**
	 * Retorna el peso del arbol
	 * @return
	 */
	public int darPeso()
	{
		// Walks the whole tree on each call.
		return raiz==null?0:raiz.darPeso();
	}
	
	public Iterator<T> darInorden()
	{
		// The whole tree is walked now, so later changes to the tree are not reflected in the
		// returned iterator.
		DallaTia<T> iter=new DallaTia<>();
		if(raiz!=null)
			raiz.darElementosInorden(iter);
	    return iter;
	}
	
	/**
	 * Busca el elemento pero usando su "referencia"
	 * @param elem el elemento
	 * @return el elemento que concuerde
	 */
	public T buscar(T elem)
	{
		if(raiz==null)return null;
		return comparador==null?raiz.buscar(elem):raiz.buscar(elem,comparador);
	}

	@Override
	public Iterator<T> iterator() {
		return darInorden();
	}
	
	public Iterator<T> buscarSimilares(Comparator<T> comp	,T referencia)
	{
		// comp can differ from the tree's order, so every node is checked.
		DallaTia<T> iter=new DallaTia<>();
		if(raiz!=null)
			raiz.buscarSimilares(comp,referencia,iter);
		return iter;
	}
	
	public Iterator<T> recorrerNiveles()
	{	
		DallaTia<T> iter = new DallaTia<>();	
		ListaDE_2<NodoAVL<T>> cola = new ListaDE_2<>();		
		NodoAVL<T> nodoPadre;
		if(raiz!=null)
		{
			// Nodes are taken from the front of cola and their children are appended at the end,
			// giving level order. A root 5 with children 3 and 8 yields 5, 3, 8.
			cola.agregarAlFinal(raiz);
			while(!cola.estaVacia())
			{
				nodoPadre = cola.darPrimero();
				iter .add( nodoPadre.darElemento());				
				cola.eliminarPrimero();				
				if(nodoPadre.darIzquierdo()!=null)
					cola.agregarAlFinal(nodoPadre.darIzquierdo());				
				if(nodoPadre.darDerecho()!=null)
					cola.agregarAlFinal(nodoPadre.darDerecho());
			}
		}
		
		
		return iter;
	}
	
	public Object[] listar()
	{
		// Sized by darPeso, which equals the number of elements the in-order walk yields.
		Object[] resp=new Object[darPeso()];
		int i=0;
		Iterator<T> iter=darInorden();
		while(iter.hasNext())
		{
			resp[i]=iter.next();
			i++;
		}
		return resp;
	}
	
	public boolean estaOrdenado()
	{
		// An empty tree counts as ordered.
		if(raiz==null)return true;
		return comparador==null?raiz.estaOrdenado():raiz.estaOrdenado(comparador);
	}
}
