/*
 * Exercises a sorted list without repeats: ordered insertion, searching, and removal from the
 * front, middle and end.
 */
package ListaOrdenada;

import static pruebas.Ayudas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListaTest {

	@Test
	public void testOrdenSinRepetidosBuscarEliminar() {
		Lista<Integer> lista = new Lista<>();
		assertNull(lista.bucarElementoSig(1));
		// The repeated 5 and 1 are dropped, so six insertions leave four elements in ascending
		// order.
		for (int x : new int[] { 5, 1, 9, 3, 5, 1 }) {
			lista.agregarElemento(x);
		}
		assertFalse(lista.agregarElemento(9));
		assertEquals("1 3 5 9", texto(lista.iterator()));
		assertEquals(4, lista.darLongitud());
		assertTrue(lista.elementoExiste(3));
		assertEquals(Integer.valueOf(3), lista.bucarElemento(3));
		assertNull(lista.bucarElemento(4));

		// 1, 5 and 9 are the first, a middle and the last element, so each position is unlinked
		// once, leaving only 3.
		assertEquals(Integer.valueOf(1), lista.eliminarElemento(1));
		assertEquals(Integer.valueOf(5), lista.eliminarElemento(5));
		assertEquals(Integer.valueOf(9), lista.eliminarElemento(9));
		assertNull(lista.eliminarElemento(7));
		assertEquals("3", texto(lista.iterator()));
		assertEquals(1, lista.darLongitud());
	}
}
