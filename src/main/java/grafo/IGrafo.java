/*
 * Contract for a directed graph keyed by comparable vertex ids: vertex and arc management,
 * traversals, reachability checks and path searches, each starting from a given origin id.
 */
package grafo;

import ListaDE.ListaDE_2;

import java.util.Iterator;

public interface IGrafo<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> {
	public int getOrden();
	public Vertice<A, V, K> getVertice(K idVertice);
	public Arco<A, V, K> getArco(K idOrigen, K idDestino);
	public boolean addVertice(K idVertice, V info);
	public Vertice<A, V, K> removeVertice(K llave);

	/**
	 * Grafo returns false for an unknown endpoint, null info or an arc that already exists.
	 */
	public boolean addArcoPorLlave(K origen, K destino, A infoArco);
	public A removeArco(K idOrigen, K idDestino);

	public Iterator<Vertice<A, V, K>> recorridoPlano();// retorna iterador

	public Iterator<Vertice<A, V, K>> recorridoXProfundidad(K idOrigen);// recorrido

	/**
	 * Grafo returns null for an unknown origin id.
	 */
	public GestorNivelesGrafo<A, V, K> recorridoXNiveles(K idOrigen);// recorrido

	/**
	 * Grafo returns an empty list when the origin id is unknown.
	 */
	public ListaDE_2<NodoDijkstra<A, V, K>> Dijktra(K idOrigen);

	public void desmarcarVertices();

	public boolean hayCaminoSimple(K idOrigen, K idDestino);

	public boolean hayCicloSimpleCon(K idOrigen);

	public boolean hayCadena(K idOrigen, K idDest);

	public Camino<A, V, K> darCaminoSimple(K idOrigen, K idDest);

	public Camino<A, V, K> darCaminoSimpleMasCorto(K idOrigen, K idDest);

	public Camino<A, V, K> darCaminoSimpleMasBarato(K idOrigen, K idDest);

	
}
