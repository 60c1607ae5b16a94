/*
 * Exercises a tree with any number of children per node, built from child and parent pairs. It
 * checks size, height, extremes, search, four traversals and level traversal from a subtree, the
 * indented printout, value replacement, subtree removal, and refusal of repeated children or
 * missing parents.
 */
package soldaRio;

import static pruebas.Ayudas.texto;
import static pruebas.Ayudas.imprimir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class SoldaRioTest {

	/**
	 * 50 con hijos 30 40 70; 30 con hijos 10 20; 70 con hijo 60
	 */
	private static SoldaRio<Integer> arbol() {
		SoldaRio<Integer> arbol = new SoldaRio<>();
		// Each pair is a child and its parent; on the empty tree the parent 0 is not present, yet
		// the call still succeeds and makes 50 the root.
		int[][] pares = { { 50, 0 }, { 70, 50 }, { 30, 50 }, { 40, 50 }, { 20, 30 }, { 10, 30 }, { 60, 70 } };
		for (int[] par : pares) {
			assertTrue(arbol.agregarHijo(par[0], par[1]));
		}
		return arbol;
	}

	@Test
	public void testAgregarConsultarRecorrer() {
		SoldaRio<Integer> arbol = arbol();
		assertEquals(7, arbol.darPeso());
		assertEquals(3, arbol.darAltura());
		assertEquals(Integer.valueOf(70), arbol.darMayor());
		assertEquals(Integer.valueOf(10), arbol.darMenor());
		assertEquals(Integer.valueOf(30), arbol.buscar(30).darElem());
		assertNull(arbol.buscar(99));
		// Children come out in ascending order, 30 40 70 and 10 20, not in the order they were
		// added.
		assertEquals("50 30 10 20 40 70 60", texto(arbol.recorrerPreOrden()));
		// This in-order visits the first child's subtree, then the node, then the remaining
		// children: 10 30 20 under 30, then 50, then 40, then 60 70.
		assertEquals("10 30 20 50 40 60 70", texto(arbol.recorrerInOrden()));
		assertEquals("10 20 30 40 60 70 50", texto(arbol.recorrerPosOrden()));
		assertEquals("50 30 40 70 10 20 60", texto(arbol.recorrerPorNiveles()));
		assertEquals("30 10 20", texto(arbol.recorrerPorNiveles(30)));

		// Each node is printed on its own line, indented one tab per depth level.
		assertTrue(imprimir(arbol::imprimirMapa).contains("50\n\t30\n\t\t10\n"));

		assertTrue(arbol.cambiar(60, 65));
		assertFalse(arbol.cambiar(99, 1));
		// Removing 30 takes its children 10 and 20 with it, and removing the root 50 leaves size
		// 0.
		assertEquals(Integer.valueOf(30), arbol.eliminar(30));
		assertNull(arbol.eliminar(99));
		assertEquals("50 40 70 65", texto(arbol.recorrerPreOrden()));
		assertEquals(Integer.valueOf(50), arbol.eliminar(50));
		assertEquals(0, arbol.darPeso());
	}

	@Test
	public void testAgregarHijoRaizPrimerHijoYRechazos() {
		SoldaRio<Integer> arbol = new SoldaRio<>();
		assertTrue(arbol.agregarHijo(50, null));
		assertEquals(Integer.valueOf(50), arbol.buscar(50).darElem());
		assertTrue(arbol.agregarHijo(30, 50));
		// A child already under the same parent is refused, and so is a parent missing from the
		// tree.
		assertFalse(arbol.agregarHijo(30, 50));
		assertFalse(arbol.agregarHijo(40, 99));
		assertEquals(2, arbol.darPeso());

		// 2.0 no es equals a 2 pero compareTo da 0: queda junto a su igual sin perder hermanos
		SoldaRio<BigDecimal> decimales = new SoldaRio<>();
		decimales.agregarHijo(BigDecimal.ZERO, null);
		for (String valor : new String[] { "1", "2", "3", "2.0" }) {
			assertTrue(decimales.agregarHijo(new BigDecimal(valor), BigDecimal.ZERO));
		}
		// 2.0 is placed after the existing 2, and all four siblings remain.
		assertEquals("0 1 2 2.0 3", texto(decimales.recorrerPreOrden()));
	}
}
