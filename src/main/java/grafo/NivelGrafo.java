/*
 * Nodes of one breadth level, kept in insertion order and tagged with that level number.
 */
package grafo;

import ListaDE.ListaDE_2;

import java.io.Serializable;
import java.util.Iterator;

public class NivelGrafo<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> implements Comparable<NivelGrafo<A, V, K>>,Serializable, Iterable<NodoDijkstra<A, V, K>> {
	private static final long serialVersionUID = 1L;
	private int nivel;
	private ListaDE_2<NodoDijkstra<A, V, K>> lista;

	public NivelGrafo(int nvl) {
		this.nivel = nvl;
		lista = new ListaDE_2<NodoDijkstra<A, V, K>>();
	}

	public void agregarNodo(NodoDijkstra<A, V, K> vertice) {
		lista.agregarAlFinal(vertice);
	}

	@Override
	public int compareTo(NivelGrafo<A, V, K> o) {
		// Orders levels by number through subtraction: levels 3 and 1 give 2.
		return nivel - o.darNivel();
	}

	public int darNivel() {
		return nivel;
	}

	@Override
	public Iterator<NodoDijkstra<A, V, K>> iterator() {
		return lista.iterator();
	}

	/**
	 * Returns the live list, so changes made through it alter this level.
	 */
	public ListaDE_2<NodoDijkstra<A, V, K>> getListaNivel() {
		return lista;
	}
}
