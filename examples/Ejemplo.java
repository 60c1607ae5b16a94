/*
 * Builds a small directed graph with four keyed vertices and five weighted arcs, then prints the
 * Dijkstra cost of each vertex reached from A, followed by the vertices and total cost of the
 * cheapest simple path from A to D.
 */
import branoVio.Costo;
import branoVio.Llave;
import branoVio.Valor;
import grafo.Camino;
import grafo.Grafo;
import grafo.NodoDijkstra;
import grafo.Vertice;

import java.util.Iterator;

/**
 * Ejemplo de la libreria: un grafo dirigido pequeño, los costos de Dijkstra desde A
 * y el camino simple mas barato de A a D.
 */
public class Ejemplo {

	public static void main(String[] args) {
		Grafo<Costo, Valor, Llave> grafo = new Grafo<>();
		String[] ids = { "A", "B", "C", "D" };
		Llave[] llaves = new Llave[ids.length];
		for (int i = 0; i < ids.length; i++) {
			llaves[i] = new Llave(ids[i]);
			grafo.addVertice(llaves[i], new Valor(llaves[i]));
		}
		// Each row holds an origin index into llaves, a destination index and a cost; from A the
		// cheapest costs come to C 1, B min(4, 1+2) = 3 and D min(3+1, 1+6) = 4, so the cheapest
		// path to D is A C B D.
		int[][] arcos = { { 0, 1, 4 }, { 0, 2, 1 }, { 2, 1, 2 }, { 1, 3, 1 }, { 2, 3, 6 } };
		for (int[] arco : arcos) {
			grafo.addArcoPorLlave(llaves[arco[0]], llaves[arco[1]], new Costo(arco[2]));
		}

		System.out.println("Dijkstra desde A:");
		for (NodoDijkstra<Costo, Valor, Llave> nodo : grafo.Dijktra(llaves[0])) {
			System.out.println("  " + nodo.getVertce().getId() + " costo " + nodo.getCosto());
		}

		Camino<Costo, Valor, Llave> camino = grafo.darCaminoSimpleMasBarato(llaves[0], llaves[3]);
		StringBuilder vertices = new StringBuilder();
		for (Iterator<Vertice<Costo, Valor, Llave>> iter = camino.getVertices(); iter.hasNext();) {
			vertices.append(" ").append(iter.next().getId());
		}
		System.out.println("Camino mas barato de A a D:" + vertices + " (costo " + camino.getCosto() + ")");
	}
}
