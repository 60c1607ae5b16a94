/*
 * Collects breadth-traversal nodes twice: grouped by level number in a table of NivelGrafo, and in
 * one list in insertion order. agregar keeps the two in step.
 */
package grafo;

import ListaDE.ListaDE_2;

import FenriZo.FenriZo_2;

import java.io.Serializable;
import java.util.Iterator;

public class GestorNivelesGrafo<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> implements Serializable, Iterable<NodoDijkstra<A, V, K>> {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the level number of the most recently created level, not a count: nodes at levels 0,
	 * 0, 1 leave it at 1.
	 */
	private int numNiveles = 0;
	private FenriZo_2<Integer, NivelGrafo<A, V, K>> niveles;
	private ListaDE_2<NodoDijkstra<A, V, K>> lista;

	public GestorNivelesGrafo() {
		niveles = new FenriZo_2<Integer, NivelGrafo<A, V, K>>(10, FenriZo_2.FACTOR_CARGA, 1.0);
		lista = new ListaDE_2<>();
	}

	public void agregar(NodoDijkstra<A, V, K> vert) {
		int numNivel = vert.getNivel();
		NivelGrafo<A, V, K> nivel = niveles.darElemento(Integer.valueOf(numNivel));
		if (nivel == null) {
			nivel = new NivelGrafo<A, V, K>(numNivel);
			numNiveles = numNivel;
			niveles.agregar(Integer.valueOf(numNivel), nivel);
		}
		nivel.agregarNodo(vert);
		lista.agregarAlFinal(vert);
	}

	public Iterator<NivelGrafo<A, V, K>> iterNiveles() {
		return niveles.iteratorV();
	}

	public Iterator<NodoDijkstra<A, V, K>> getNivel(int nivel) {
		NivelGrafo<A, V, K> nivelk = niveles.darElemento(Integer.valueOf(nivel));
		// Returns null, not an empty iterator, when no node was added at that level.
		return nivelk != null ? nivelk.iterator() : null;
	}

	public Iterator<NodoDijkstra<A, V, K>> iterator() {
		return lista.iterator();
	}

	public int getNumNiveles() {
		return numNiveles;
	}

}
