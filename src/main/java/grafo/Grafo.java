/*
 * Directed graph stored as a hash table from vertex id to Vertice, where each vertex holds its own
 * successor and predecessor arcs. Grafo looks up vertices by id and hands searches, traversals and
 * Dijkstra to the origin vertex. Every search first clears all vertex marks through
 * desmarcarVertices, so marks left by an earlier call do not carry into the next one. Arcs are
 * added to and removed from both endpoint vertices, which keeps successor and predecessor lists in
 * step.
 */
package grafo;

import ListaDE.ListaDE_2;

import FenriZo.FenriZo_2;

import java.io.Serializable;
import java.util.Iterator;

public class Grafo<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> implements Serializable, IGrafo<A,V,K>{
	private static final long serialVersionUID = 1L;
	FenriZo_2<K, Vertice<A, V, K>> tablaVertices;

	public Grafo() {
		tablaVertices = new FenriZo_2<>(10,FenriZo_2.FACTOR_CARGA,1);
	}
	public int getOrden() {
		return tablaVertices.darCantidadElementos();
	}
	public Vertice<A, V, K> getVertice(K idVertice) {
		return tablaVertices.darElemento(idVertice) ;
	}
	public Arco<A, V, K> getArco(K idOrigen, K idDestino) {
		Vertice<A, V, K> verticeO = tablaVertices.darElemento(idOrigen);
		if(verticeO !=  null) {
			return verticeO.getArcoSucesorHacia(idDestino);
		}
		return null;	
	}
	public boolean addVertice(K idVert, V info) {
		// The result is whatever the table's agregar reports, so what happens on a repeated id
		// follows FenriZo_2.
		return tablaVertices.agregar( idVert,new Vertice<A, V, K>(info, idVert));
	}
	public Vertice<A, V, K> removeVertice(K llave) {
		Iterator<Vertice<A, V, K>> iter = tablaVertices.iteratorV();
		// Once the vertex is out of the table, every vertex in the iteration drops its arc to and
		// from the removed one. Each throwaway arc with null cost info serves only as an endpoint
		// key for removal.
		Vertice<A, V, K> eliminado = tablaVertices.eliminarElemento(llave);
		if(eliminado != null) {	
			while(iter.hasNext()) {
				Vertice<A, V, K> vertice = iter.next();
				vertice.removeArcoSucesor(new Arco<A,V,K>(null, vertice, eliminado));
				vertice.removeArcoPredecesor(new Arco<A,V,K>(null, eliminado, vertice));
			}
			
		}
		return eliminado;
	}
	public boolean addArcoPorLlave(K origen, K destino, A infoArco) {
		Vertice<A, V, K> vO = tablaVertices.darElemento(origen);
		Vertice<A, V, K> vD = tablaVertices.darElemento(destino);
		// Fails on an unknown endpoint, null arc info, or an existing origin-to-destination arc,
		// so there is at most one arc per ordered pair; the reverse arc counts as a separate pair.
		if(vO == null || vD == null || infoArco == null) {
			return false;
		}else if(!vO.hasSucesorA(destino)) {
			Arco<A, V, K> nuevoArco = new Arco<A, V, K>(infoArco, vO, vD);
			// The same Arco object goes into the origin's successors and the destination's
			// predecessors.
			vO.addArcoSucesor(nuevoArco);
			vD.addArcoPredecesor(nuevoArco);
			return true;
		}else 
		return false;
	}
	public A removeArco(K idOrigen, K idDestino) {
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		Vertice<A, V, K> vD = tablaVertices.darElemento(idDestino);
		if(vO != null && vD != null) {
			// A key arc with null cost info, matched by endpoint ids, is removed from both sides.
			// The cost info of the successor-side arc is returned, or null if there was none.
			final Arco<A, V, K> arco = new Arco<A, V, K>(null, vO, vD);
			Arco<A, V, K> eliminado = vO.removeArcoSucesor(arco);
			vD.removeArcoPredecesor(arco);
			if(eliminado != null) {
				return eliminado.getInfoCosto();
			}
		}
		return null;
		
	}
	public Iterator<Vertice<A, V, K>> recorridoPlano() {
		return tablaVertices.iteratorV();
	}//retorna iterador
	
	public Iterator<Vertice<A, V, K>> recorridoXProfundidad(K idOrigen) {
		desmarcarVertices();
		ListaDE_2<Vertice<A, V, K>> vertices = new ListaDE_2<>();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO!= null) {
			vO.recorridoXProfundidad(vertices);
		}
		return vertices.iterator();
	}//recorrido

	public GestorNivelesGrafo<A, V, K> recorridoXNiveles(K idOrigen){
		desmarcarVertices();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO == null) {
			return null;
		}
		return vO.recorridoXNiveles();
	}//recorrido

	public ListaDE_2<NodoDijkstra<A, V, K>> Dijktra(K idOrigen){
		desmarcarVertices();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO == null) {
			// Unlike recorridoXNiveles, an unknown origin gives an empty list rather than null.
			return new ListaDE_2<NodoDijkstra<A, V, K>>();
		}
		return vO.Dijkstra();

	}
	public void desmarcarVertices() {
		Iterator<Vertice<A, V, K>> iter = tablaVertices.iteratorV();
		while(iter.hasNext()) {
			Vertice<A, V, K> vertice = iter.next();
			vertice.desmarcar();
		}
	}
	public boolean hayCaminoSimple(K idOrigen, K idDestino) {
		desmarcarVertices();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO != null) {
			return vO.hasCaminoSimpleA(idDestino);
		}
		return false;
	}

	public boolean hayCicloSimpleCon(K idOrigen) {
		desmarcarVertices();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO != null) {
			return vO.pertenenzcoACicloSimple();
		}
		return false;
	}
	public boolean hayCadena(K idOrigen, K idDest) {
		desmarcarVertices();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO != null) {
			return vO.hayCadenaA(idDest);
		}
		return false;
	}
	public Camino<A, V, K> darCaminoSimple(K idOrigen, K idDest){
		desmarcarVertices();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO != null) {
			return vO.getCaminoSimpleA(idDest);
		}
		return null;
	}
	public Camino<A, V, K> darCaminoSimpleMasCorto(K idOrigen, K idDest){
		desmarcarVertices();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO != null) {
			return vO.getCaminoSimpleMasCortoA(idDest);
		}
		return null;
	}
	public Camino<A, V, K> darCaminoSimpleMasBarato(K idOrigen, K idDest){
		desmarcarVertices();
		Vertice<A, V, K> vO = tablaVertices.darElemento(idOrigen);
		if(vO != null) {
			return vO.getCaminoSimpleMasBaratoA(idDest);
		}
		return null;
	}
	
}
