/*
 * Contract for a graph vertex holding its payload, id, successor and predecessor arcs, a visit
 * mark, and the searches that Grafo hands to it, starting from this vertex.
 */
package grafo;

import ListaDE.ListaDE_2;

import java.util.Iterator;

public interface IVertice<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> {
	public V getInfo();
	public K getId();
	public int getNumSucesores();
	public int getNumPredecesores();
	public boolean estaMarcado();
	public Iterator<Arco<A, V, K>> getSucesores();
	public Iterator<Arco<A, V, K>> getPredecesores();
	public boolean hasSucesorA(K idDestino);
	public boolean hasPredecesorDesde(K idOrigen);
	public boolean hasAdyacente(K id);
	public Arco<A, V, K> getArcoSucesorHacia(K idDestino);
	public Arco<A, V, K> getArcoPredecesorDesde(K idOrigen);
	/**
	 * Grafo clears every mark through desmarcar before each search, so a search may rely on all
	 * marks starting cleared.
	 */
	public void marcar();
	public void desmarcar();
	public void addArcoSucesor(Arco<A, V, K> arco);
	public void addArcoPredecesor(Arco<A, V, K> arco);
	/**
	 * Grafo passes a key arc with null cost info and the endpoints to remove, and uses the
	 * returned arc.
	 */
	public Arco<A, V, K> removeArcoSucesor(Arco<A, V, K> arco);
	public Arco<A, V, K> removeArcoPredecesor(Arco<A, V, K> arco);
	public boolean hasCaminoSimpleA(K idDestino);
	public boolean pertenenzcoACicloSimple();
	public boolean hayCadenaA(K idDest);
	public Camino<A, V, K> getCaminoSimpleA(K idDest);
	public Camino<A, V, K> getCaminoSimpleMasCortoA(K idDest);
	public Camino<A, V, K> getCaminoSimpleMasBaratoA(K idDest);

	public void recorridoXProfundidad(ListaDE_2<Vertice<A, V, K>> vertices);
	public GestorNivelesGrafo<A, V, K> recorridoXNiveles();


	
}
