/*
 * Search node wrapping a vertex with either a cost (Dijkstra) or a level (breadth traversal), plus
 * a link to the node it was reached from.
 */
package grafo;

public class NodoDijkstra<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> implements Comparable<NodoDijkstra<A, V, K>> {
	private float costo;
	private int nivel;
	private Vertice<A, V, K> vertice;
	private NodoDijkstra<A, V, K>  predecesor;

	public NodoDijkstra(Vertice<A, V, K>  verticeP, float costoP, NodoDijkstra<A, V, K>  predecesorP) {
		// -1 marks the field this constructor does not use; the level constructor sets costo to -1
		// in the same way.
		nivel = -1;
		this.costo = costoP;
		this.vertice = verticeP;
		this.predecesor = predecesorP;
	}

	public NodoDijkstra(int nivelP, Vertice<A, V, K>  verticeP, NodoDijkstra<A, V, K>  predecesorP) {
		costo = -1;
		this.nivel = nivelP;
		this.vertice = verticeP;
		this.predecesor = predecesorP;
	}

	public Vertice<A, V, K> getVertce() {
		return vertice;
	}

	public float getCosto() {
		return costo;
	}

	public int getNivel() {
		return nivel;
	}
	public NodoDijkstra<A, V, K>  getPredcesor() {
		return predecesor;
	}

	@Override
	public int compareTo(NodoDijkstra<A, V, K> o) {
		// Ordered by vertex, not by cost; cost order comes from ComparadorPrioridadDijkstra.
		return this.vertice.compareTo(o.getVertce());
	}
}
