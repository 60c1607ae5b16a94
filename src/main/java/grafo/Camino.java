/*
 * Path between two vertices, kept as parallel lists of arcs and vertices. Its running cost and arc
 * count are updated by each arc added at either end.
 */
package grafo;

import ListaDE.ListaDE_2;

import java.io.Serializable;
import java.util.Iterator;

public class Camino<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> implements Serializable{

	private static final long serialVersionUID = 1L;
	public float costo;
	public int longitud;
	public Vertice<A, V, K> origen;
	public Vertice<A, V, K> destino;
	public ListaDE_2<Arco<A, V, K>> arcos;
	public ListaDE_2<Vertice<A, V, K>> vertices;

	/**
	 * The vertex list starts with only the destination, so a path built backwards with
	 * agregarArcoComienzo reads origin to destination; e.g. with destination x, adding an arc w->x
	 * of cost 3 gives vertices [w, x], costo 3, longitud 1.
	 */
	Camino(Vertice<A, V, K> orig, Vertice<A, V, K> dest) {
		this.origen = orig;
		this.destino = dest;
		vertices = new ListaDE_2<>();
		arcos = new ListaDE_2<>();
		vertices.agregarAlFinal(dest);
	}

	public int getLongitud() {
		return longitud;
	}
	public float getCosto() {
		return costo;
	}
	public Iterator<Vertice<A, V, K>> getVertices(){
		return vertices.iterator();
	}
	public Iterator<Arco<A, V, K>> getArcos(){
		return arcos.iterator();
	}

	/**
	 * Expects an arc that leaves the current destino; it moves destino forward and appends the
	 * arc's destination vertex.
	 */
	public void agregarArcoFinal(Arco<A, V, K> arco) {
		this.destino = arco.getDestino();
		this.arcos.agregarAlFinal(arco);
		this.costo += arco.getCosto();
		longitud++;
		vertices.agregarAlFinal(arco.getDestino());
	}

	public void agregarArcoComienzo(Arco<A, V, K> arco) {
		this.origen = arco.getOrigen();
		this.costo += arco.getCosto();
		this.longitud++;
		arcos.agregarAlInicio(arco);
		vertices.agregarAlInicio(arco.getOrigen());
	}
}
