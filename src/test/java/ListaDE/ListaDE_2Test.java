/*
 * Exercises a doubly linked list with a cursor. It covers additions at the ends and around a
 * reference element, refusal of duplicates and of missing references, search by identifier and by
 * prefix, and removal. Cursor moves shift an element one place in either direction and carry the
 * cursor along with it. It also checks insertions next to the cursor, including when the cursor
 * has run off either end, and in-place value changes.
 */
package ListaDE;

import static pruebas.Ayudas.texto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListaDE_2Test {

	private static ListaDE_2<String> lista(String... elementos) {
		ListaDE_2<String> lista = new ListaDE_2<>();
		for (String elemento : elementos) {
			lista.agregarAlFinal(elemento);
		}
		return lista;
	}

	/**
	 * Recorre la lista con el cursor desde el ultimo hacia atras, y desde el primero hacia adelante
	 */
	private static String atrasYAdelante(ListaDE_2<String> lista) {
		StringBuilder resp = new StringBuilder();
		// The backward walk follows anterior links and inserts at the front, so both halves read
		// first to last; matching halves show the two link directions agree, and the walk leaves
		// the cursor off the end.
		for (String e = lista.darUltimo(); e != null; e = lista.darAnterior()) {
			resp.insert(0, e + " ");
		}
		resp.append("|");
		for (String e = lista.darPrimero(); e != null; e = lista.darSiguiente()) {
			resp.append(" " + e);
		}
		return resp.toString();
	}

	@Test
	public void testAgregarBuscarEliminar() {
		ListaDE_2<String> lista = lista("b");
		lista.agregarAlInicio("a");
		lista.agregarAlFinal("d");
		lista.agregarAntes("c", "d");
		lista.agregarDespues("e", "d");
		lista.agregarAlFinal("ab");
		// Duplicates are refused at either end, and inserting relative to the missing element z is
		// refused too.
		assertFalse(lista.agregarAlFinal("c"));
		assertFalse(lista.agregarAlInicio("a"));
		assertFalse(lista.agregarAntes("x", "z"));
		assertFalse(lista.agregarDespues("x", "z"));
		assertEquals("a b c d e ab", texto(lista.iterator()));
		assertArrayEquals(new Object[] { "a", "b", "c", "d", "e", "ab" }, lista.toArray());
		assertEquals("c", lista.buscarPorIdentificador("c"));
		assertNull(lista.buscarPorIdentificador("x"));
		// Prefix search keeps list order, so a comes before ab.
		assertArrayEquals(new Object[] { "a", "ab" }, lista.buscarPorPrefijo("a").toArray());

		assertEquals("c", lista.eliminarPorIdentificador("c"));
		assertEquals("ab", lista.eliminar("ab"));
		assertEquals("a", lista.eliminarPrimero());
		assertNull(lista.eliminarPorIdentificador("x"));
		assertEquals(3, lista.darTamano());
		assertEquals("b d e | b d e", atrasYAdelante(lista));
	}

	@Test
	public void testCursorAtrazarAdelantarYAgregarDespuesDeActual() {
		ListaDE_2<String> lista = lista("a", "b", "c", "d");
		lista.darPrimero();
		// With the cursor on the first element a, atrazarActual moves a one place later, giving b
		// a c d; adelantarActual on d then moves d one place earlier.
		lista.atrazarActual();
		assertEquals("b a c d | b a c d", atrasYAdelante(lista));
		lista.darUltimo();
		lista.adelantarActual();
		assertEquals("b a d c | b a d c", atrasYAdelante(lista));
		lista.darPrimero();
		lista.darSiguiente();
		// The cursor sits on a in b a d c; a moves later and then twice earlier, and the cursor
		// stays on a through each move.
		lista.atrazarActual();
		assertEquals("a", lista.darActual());
		lista.adelantarActual();
		lista.adelantarActual();
		assertEquals("a b d c | a b d c", atrasYAdelante(lista));

		lista.darUltimo();
		lista.agregarDespuesDeActual("z");
		lista.darPrimero();
		// Inserting after the cursor works at the last position, giving a new tail z, and after
		// the first, giving y in second place.
		lista.agregarDespuesDeActual("y");
		assertEquals("a y b d c z | a y b d c z", atrasYAdelante(lista));
	}

	@Test
	public void testAgregarAntesDeActual() {
		ListaDE_2<String> lista = lista("x", "a", "b", "b2", "c", "d");
		lista.darPrimero();
		lista.darSiguiente();
		lista.darSiguiente();
		// Two darSiguiente calls leave the cursor on b, so a2 goes between a and b.
		lista.agragarAntesDeActual("a2");
		assertEquals("x a a2 b b2 c d | x a a2 b b2 c d", atrasYAdelante(lista));
		lista.darUltimo();
		lista.agragarAntesDeActual("c2");
		lista.darPrimero();
		// Inserting before the first element makes w the new head.
		lista.agragarAntesDeActual("w");
		assertEquals("w x a a2 b b2 c c2 d | w x a a2 b b2 c c2 d", atrasYAdelante(lista));
		assertEquals(9, lista.darTamano());
	}

	@Test
	public void testAgregarConCursorNulo() {
		ListaDE_2<String> lista = lista("a", "b", "c");
		lista.darUltimo();
		lista.darSiguiente();
		// After walking past the last element the cursor is empty, and the insertion still
		// succeeds by appending z; past the first, w is prepended.
		assertTrue(lista.agregarDespuesDeActual("z"));
		lista.darPrimero();
		lista.darAnterior();
		assertTrue(lista.agragarAntesDeActual("w"));
		assertEquals(5, lista.darTamano());
		assertEquals("w a b c z | w a b c z", atrasYAdelante(lista));
	}

	@Test
	public void testEliminarPrimero() {
		ListaDE_2<String> lista = lista("a", "b", "c");
		lista.darPrimero();
		assertEquals("a", lista.eliminarPrimero());
		// Removing the first element while the cursor was on it moves the cursor to the new first
		// element, which has no anterior.
		assertEquals("b", lista.darActual());
		assertFalse(lista.hayAnterior());
		assertEquals("b c | b c", atrasYAdelante(lista));

		lista = lista("a");
		assertEquals("a", lista.eliminarPrimero());
		// Removing the only element empties the list and clears the cursor, and adding afterwards
		// works from that empty state.
		assertNull(lista.darUltimo());
		assertNull(lista.darActual());
		lista.agregarAlFinal("b");
		assertEquals("b | b", atrasYAdelante(lista));
	}

	@Test
	public void testCambiarPrimeroYUltimo() {
		ListaDE_2<String> lista = lista("a");
		lista.cambiarPrimero("b");
		assertEquals("b | b", atrasYAdelante(lista));
		// In a one-element list the first and last are the same node, so both calls overwrite that
		// one value.
		lista.cambiarUltimo("c");
		assertEquals("c | c", atrasYAdelante(lista));
		lista.agregarAlFinal("d");
		lista.agregarAlFinal("e");
		lista.cambiarPrimero("f");
		lista.cambiarUltimo("g");
		assertEquals("f d g | f d g", atrasYAdelante(lista));

		lista.darPrimero();
		lista.darSiguiente();
		lista.cambiarActual("D");
		assertEquals("D", lista.darActual());
		assertEquals("g", lista.darSiguiente());
		lista.darPrimero();
		// Changing a value in place keeps the cursor on that node, so atrazarActual moves F after
		// D; after cambiarUltimo, G moves before F, giving D G F.
		lista.cambiarPrimero("F");
		lista.atrazarActual();
		lista.darUltimo();
		lista.cambiarUltimo("G");
		lista.adelantarActual();
		assertEquals("D G F | D G F", atrasYAdelante(lista));
	}
}
