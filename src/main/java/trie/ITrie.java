/*
 * Contract for storing elements by word and finding them by prefix.
 */
package trie;

import java.util.Iterator;

public interface ITrie<T> 
{
	public boolean insertar(T elemento);
	public T eliminar(String palabra);
	public T buscar(String palabra);
	public Iterator<T> buscarPorPrefijo(String prefijo);
}
