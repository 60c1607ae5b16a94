/*
 * Exercises a self-balancing search tree under natural order and a reversed comparator. It checks
 * insertion, duplicate refusal, search, similarity search, removal, ordered listing, and that
 * every node stays balanced through ascending inserts and removals.
 */
package zaltaNor;

import static pruebas.Ayudas.texto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;

import org.junit.Test;

public class ZaltaNorTest {

	private static boolean todosBalanceados(NodoAVL<Integer> nodo) {
		// Recursively requires every node to report itself balanced; an empty subtree counts as
		// balanced.
		return nodo == null || nodo.estaBalanceado() && todosBalanceados(nodo.darIzquierdo()) && todosBalanceados(nodo.darDerecho());
	}

	@Test
	public void testAgregarEliminarConsultarRecorrer() {
		ZaltaNor<Integer> arbol = new ZaltaNor<>();
		for (int x : new int[] { 50, 30, 70, 20, 40, 60, 80 }) {
			assertTrue(arbol.agregarElemento(x));
		}
		assertFalse(arbol.agregarElemento(40));
		assertEquals("50 30 70 20 40 60 80", texto(arbol.recorrerNiveles()));
		assertEquals(Integer.valueOf(40), arbol.buscar(40));
		assertNull(arbol.buscar(45));
		// The comparator maps each value to its tens digit mod 2: 10 gives 1, as do 30, 50 and 70,
		// while 20, 40, 60 and 80 give 0.
		assertEquals("30 50 70", texto(arbol.buscarSimilares(Comparator.comparingInt(x -> x / 10 % 2), 10)));

		arbol.eliminar(30);
		arbol.eliminar(99);
		assertEquals("20 40 50 60 70 80", texto(arbol.iterator()));
		assertArrayEquals(new Object[] { 20, 40, 50, 60, 70, 80 }, arbol.listar());
		assertEquals(6, arbol.darPeso());
		assertEquals(Integer.valueOf(80), arbol.darMayor());
		assertEquals(Integer.valueOf(20), arbol.darMenor());
		assertTrue(arbol.estaOrdenado());
	}

	@Test
	public void testCadaNodoQuedaBalanceado() {
		ZaltaNor<Integer> arbol = new ZaltaNor<>();
		ZaltaNor<Integer> inverso = new ZaltaNor<>(Comparator.<Integer>reverseOrder());
		for (int i = 1; i <= 15; i++) {
			arbol.agregarElemento(i);
			inverso.agregarElemento(i);
			assertTrue(todosBalanceados(arbol.darRaiz()));
			assertTrue(todosBalanceados(inverso.darRaiz()));
		}
		// Fifteen ascending inserts would form a chain without rebalancing; here they form a full
		// tree of height 4 rooted at 8.
		assertEquals(4, arbol.darRaiz().darAltura());
		assertEquals(Integer.valueOf(8), arbol.darRaiz().darElemento());
		assertEquals(4, inverso.darRaiz().darAltura());
		assertEquals("15 14 13 12 11 10 9 8 7 6 5 4 3 2 1", texto(inverso.iterator()));
		// 10 and 5 are already present, so seven new values bring the size to 22, and removing 1
		// to 14 leaves 8.
		for (int x : new int[] { 40, 10, 30, 20, 35, 25, 5, 33, 34 }) {
			arbol.agregarElemento(x);
			assertTrue(todosBalanceados(arbol.darRaiz()));
		}
		for (int i = 1; i <= 14; i++) {
			arbol.eliminar(i);
			assertTrue(todosBalanceados(arbol.darRaiz()));
		}
		assertEquals(8, arbol.darPeso());
	}

	@Test
	public void testBuscarConComparadorExterno() {
		ZaltaNor<Integer> arbol = new ZaltaNor<>(Comparator.<Integer>reverseOrder());
		for (int x : new int[] { 5, 2, 8, 1, 9, 3 }) {
			arbol.agregarElemento(x);
		}
		for (int x : new int[] { 5, 2, 8, 1, 9, 3 }) {
			assertEquals(Integer.valueOf(x), arbol.buscar(x));
		}
		assertNull(arbol.buscar(4));
		arbol.eliminar(2);
		arbol.eliminar(8);
		assertNull(arbol.buscar(2));
		// With the reversed comparator, iteration and the order check run from largest to
		// smallest.
		assertEquals("9 5 3 1", texto(arbol.iterator()));
		assertTrue(arbol.estaOrdenado());
	}
}
