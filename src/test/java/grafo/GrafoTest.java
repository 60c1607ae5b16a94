/*
 * Builds a directed weighted graph of six vertices with F left isolated. It checks vertex and arc
 * lookup, refusal of duplicate or dangling arcs, successor and predecessor lists, removal with
 * cleanup of links, depth and level traversals, Dijkstra costs with predecessors, simple paths,
 * cycles, and chains that ignore arc direction.
 */
package grafo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;

import branoVio.Costo;
import branoVio.Llave;
import branoVio.Valor;

public class GrafoTest {

	private Grafo<Costo, Valor, Llave> grafo;

	/**
	 * Vertices A a F; arcos A->B 1, B->C 1, A->C 5, C->D 1, A->D 10, D->A 2, E->D 3
	 */
	@Before
	public void setUp() {
		grafo = new Grafo<>();
		for (String id : "ABCDEF".split("")) {
			assertTrue(grafo.addVertice(k(id), new Valor(k(id))));
		}
		String[] arcos = { "AB1", "BC1", "AC5", "CD1", "AD10", "DA2", "ED3" };
		for (String arco : arcos) {
			// Each code holds the origin letter, then the destination letter, then the cost in the
			// remaining characters, so AD10 is an arc from A to D costing 10.
			assertTrue(grafo.addArcoPorLlave(k(arco.substring(0, 1)), k(arco.substring(1, 2)), new Costo(Integer.parseInt(arco.substring(2)))));
		}
	}

	/**
	 * Builds a fresh key on every call, so lookups depend on key equality rather than on identity.
	 */
	private static Llave k(String id) {
		return new Llave(id);
	}

	private Vertice<Costo, Valor, Llave> v(String id) {
		return grafo.getVertice(k(id));
	}

	private static String ids(Iterator<Vertice<Costo, Valor, Llave>> iter) {
		StringBuilder resp = new StringBuilder();
		while (iter.hasNext()) {
			resp.append(iter.next().getId());
		}
		return resp.toString();
	}

	private static String extremos(Iterator<Arco<Costo, Valor, Llave>> iter) {
		StringBuilder resp = new StringBuilder();
		while (iter.hasNext()) {
			Arco<Costo, Valor, Llave> arco = iter.next();
			resp.append(resp.length() == 0 ? "" : " ").append(arco.getOrigen().getId()).append(arco.getDestino().getId());
		}
		return resp.toString();
	}

	@Test
	public void testVerticesYArcos() {
		assertEquals(6, grafo.getOrden());
		assertFalse(grafo.addVertice(k("A"), new Valor(k("A"))));
		assertEquals(6, grafo.getOrden());
		assertEquals("C", v("C").getId().toString());
		assertNull(v("Z"));
		// A second A to B arc is refused even with a different cost, and an arc to the missing Z
		// is refused.
		assertFalse(grafo.addArcoPorLlave(k("A"), k("B"), new Costo(7)));
		assertFalse(grafo.addArcoPorLlave(k("A"), k("Z"), new Costo(7)));
		assertEquals(5, grafo.getArco(k("A"), k("C")).getCosto());
		assertNull(grafo.getArco(k("C"), k("A")));
		Arco<Costo, Valor, Llave> ab = grafo.getArco(k("A"), k("B")), ac = grafo.getArco(k("A"), k("C"));
		// The signs of these comparisons agree with the arc costs 1 for AB, 5 for AC and 3 for ED.
		assertTrue(ab.compareTo(ac) < 0 && ac.compareTo(ab) > 0);
		assertTrue(grafo.getArco(k("E"), k("D")).compareTo(ab) > 0);
		// Successors and predecessors come back in the order their arcs were added.
		assertEquals("AB AC AD", extremos(v("A").getSucesores()));
		assertEquals("CD AD ED", extremos(v("D").getPredecesores()));
		// The flat traversal reaches all six vertices, including F, which has no arcs.
		assertEquals(6, ids(grafo.recorridoPlano()).length());
	}

	@Test
	public void testPredecesoresYAdyacentes() {
		Vertice<Costo, Valor, Llave> d = v("D");
		assertTrue(d.hasPredecesorDesde(k("A")));
		assertFalse(d.hasPredecesorDesde(k("D")));
		assertFalse(d.hasPredecesorDesde(k("B")));
		assertEquals(3, d.getArcoPredecesorDesde(k("E")).getCosto());
		assertNull(d.getArcoPredecesorDesde(k("B")));
		// Adjacency counts arcs in either direction: E only points to D, A is linked both ways,
		// and B touches D only through C.
		assertTrue(d.hasAdyacente(k("E")));
		assertTrue(d.hasAdyacente(k("A")));
		assertFalse(d.hasAdyacente(k("B")));
	}

	@Test
	public void testRemoveArco() {
		assertEquals(5, grafo.removeArco(k("A"), k("C")).darCosto());
		assertNull(grafo.removeArco(k("A"), k("C")));
		// B to A never existed, so direction matters when removing an arc.
		assertNull(grafo.removeArco(k("B"), k("A")));
		assertNull(grafo.getArco(k("A"), k("C")));
		assertEquals("BC", extremos(v("C").getPredecesores()));
	}

	@Test
	public void testRemoveVertice() {
		assertEquals("C", grafo.removeVertice(k("C")).getId().toString());
		assertNull(grafo.removeVertice(k("C")));
		assertEquals(5, grafo.getOrden());
		// Removing C also drops AC, BC and CD, which is why B is left with no successors and D
		// keeps only AD and ED.
		assertEquals("AB AD", extremos(v("A").getSucesores()));
		assertEquals(0, v("B").getNumSucesores());
		assertEquals("AD ED", extremos(v("D").getPredecesores()));
		assertEquals(2, v("D").getNumPredecesores());
	}

	@Test
	public void testRecorridos() {
		// From A the depth-first order is A D C B, with the last-added successor D visited first;
		// D and C then lead only to vertices already seen.
		assertEquals("ADCB", ids(grafo.recorridoXProfundidad(k("A"))));
		GestorNivelesGrafo<Costo, Valor, Llave> niveles = grafo.recorridoXNiveles(k("A"));
		StringBuilder texto = new StringBuilder();
		for (NodoDijkstra<Costo, Valor, Llave> nodo : niveles) {
			texto.append(nodo.getVertce().getId()).append(nodo.getNivel());
		}
		// A is level 1 and its three direct successors are all level 2, so there are two levels;
		// an unknown key yields null.
		assertEquals("A1B2C2D2", texto.toString());
		assertEquals(2, niveles.getNumNiveles());
		assertNull(grafo.recorridoXNiveles(k("Z")));
	}

	@Test
	public void testDijkstra() {
		StringBuilder texto = new StringBuilder();
		for (NodoDijkstra<Costo, Valor, Llave> nodo : grafo.Dijktra(k("A"))) {
			NodoDijkstra<Costo, Valor, Llave> pred = nodo.getPredcesor();
			texto.append(nodo.getVertce().getId()).append((int) nodo.getCosto()).append(pred == null ? "-" : pred.getVertce().getId()).append(" ");
		}
		// C costs min(5, 1+1) = 2 through B and D costs min(10, 2+1) = 3 through C, with each
		// predecessor being the vertex before it on the cheapest route.
		assertEquals("A0- B1A C2B D3C ", texto.toString());
	}

	@Test
	public void testCaminosCiclosYCadenas() {
		// E reaches B through D and A; nothing points into E, so A cannot reach it, and E lies on
		// no cycle, while A lies on A B C D A.
		assertTrue(grafo.hayCaminoSimple(k("E"), k("B")));
		assertFalse(grafo.hayCaminoSimple(k("A"), k("E")));
		assertTrue(grafo.hayCicloSimpleCon(k("A")));
		assertFalse(grafo.hayCicloSimpleCon(k("E")));

		Camino<Costo, Valor, Llave> camino = grafo.darCaminoSimple(k("A"), k("D"));
		// Several simple paths link A to D, so only the starting vertex is fixed.
		assertEquals('A', ids(camino.getVertices()).charAt(0));
		assertNull(grafo.darCaminoSimple(k("A"), k("E")));
		camino = grafo.darCaminoSimpleMasBarato(k("A"), k("D"));
		// Cheapest compares A B C D at 3 against A C D at 6 and A D at 10, while shortest counts
		// arcs, so A D wins with length 1.
		assertEquals("ABCD", ids(camino.getVertices()));
		assertEquals(3.0, camino.getCosto(), 0);
		camino = grafo.darCaminoSimpleMasCorto(k("A"), k("D"));
		assertEquals("AD", ids(camino.getVertices()));
		assertEquals(1, camino.getLongitud());
	}

	@Test
	public void testCadenaIgnoraLaDireccion() {
		// Chains ignore direction: B reaches E through B C D E, walking ED backwards; F has no
		// arcs, so no chain reaches it.
		assertTrue(grafo.hayCadena(k("B"), k("E")));
		assertTrue(grafo.hayCadena(k("D"), k("E")));
		assertTrue(grafo.hayCadena(k("E"), k("B")));
		assertFalse(grafo.hayCadena(k("A"), k("F")));
	}
}
