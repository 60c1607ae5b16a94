/*
 * Wraps a root node that holds no element and hands insert, remove, lookup and prefix walks to it,
 * while counting stored elements. The plain insert keys an element by its toString, and the other
 * insert takes an explicit key. Keys match regardless of case, because nodes compare lowercased
 * characters.
 */
package trie;

import dallaTia.DallaTia;

import java.io.Serializable;
import java.util.Iterator;

public class Trie<T> implements ITrie<T>, Iterable<T>, Serializable, Comparable<Trie<T>>{

	private static final long serialVersionUID = 1L;
	//Raiz del arbol
	NodoTrie<T> raiz;

	/**
	 * Changes only on a successful insert or a non-null removal, and toArray sizes its result from
	 * it.
	 */
	public int numElementos;
	public Trie()
	{
		raiz = new NodoTrie<T>('_');

	}
	@Override
	public boolean insertar(T elemento) {
		// A key that already holds an element is left unchanged and returns false, so duplicates
		// do not raise the count.
		boolean agrego = raiz.insertar(elemento, elemento.toString());
		if(agrego)numElementos++;
		return agrego;
	}
	public boolean insertar(T elemento, String nombre) {
		boolean agrego = raiz.insertar(elemento, nombre);
		if(agrego)numElementos++;
		return agrego;
	}

	@Override
	public T eliminar(String palabra) {
		T elem = raiz.eliminar(palabra);
		if(elem!=null)numElementos--;
		return elem;
	}

	@Override
	public T buscar(String palabra) {
		NodoTrie<T> nodo = raiz.buscar(palabra);
		return nodo !=null?nodo.darElemneto():null;
	}

	@Override
	//Si no hay elementos, dara uno vacio
	public DallaTia<T> buscarPorPrefijo(String pref) {
		NodoTrie<T> nodo = raiz.buscar(pref);
		// An unmatched prefix gives an empty iterator rather than null.
		return nodo != null?nodo.buscarPorPrefijo():new DallaTia<T>();
	}

	/**
	 * Da los prefijos comunes
	 * @return iterador con las palabras
	 */
	public Iterator<String> darPrefijosComunes()
	{
		DallaTia<String> iter = new DallaTia<String>();
		String palabraFormada ="";
		raiz.darPrefijosComunsArbol(iter, palabraFormada);
		return iter;
	}
	/**
	 * subArbol por prefijo suyo
	 * @param pref
	 * @return
	 */
	public Trie<T> subArbolPorPrefijo(String pref)
	{
		Trie<T> subArbol = new Trie<T>();
		Iterator<T> iter = buscarPorPrefijo(pref);
		while(iter.hasNext())
		{
			// Reinserts each element by its toString, so elements stored under an explicit key may
			// get new keys.
			subArbol.insertar(iter.next());
		}
		return subArbol;
	}
	@Override
	public DallaTia<T> iterator() {
		return raiz!=null?raiz.buscarPorPrefijo():new DallaTia<T>();
	}
	public Object[] toArray() {
		Object[] resp = new Object[numElementos];
		raiz.toArray(resp,0);
		return resp;
	}
	public void imprimirMapa()
	{
		raiz.imprimirMapa(1);
	}
	public NodoTrie<T> darRaiz()
	{
		return raiz;
	}


	@Override
	public int compareTo(Trie<T> o) 
	{
		return toString().compareTo(o.toString());
	}
}
