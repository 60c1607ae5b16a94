/*
 * Exercises an iterator over a growable collection: adding, removing the element last returned by
 * next, running past the end, and restarting.
 */
package dallaTia;

import static pruebas.Ayudas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DallaTiaTest {

	@Test
	public void testAgregarRecorrerEliminarReiniciar() {
		DallaTia<String> iter = new DallaTia<>();
		iter.add("a");
		iter.add("b");
		iter.add("c");
		iter.add("d");
		assertEquals(4, iter.numElementos());
		assertEquals("a", iter.next());
		// remove drops the element last returned by next, here a, so iteration continues with b.
		iter.remove();
		assertEquals("b", iter.next());
		assertEquals("c", iter.next());
		iter.remove();
		assertEquals("d", iter.next());
		iter.remove();
		assertFalse(iter.hasNext());
		// Past the end, next returns null rather than throwing.
		assertNull(iter.next());
		iter.reiniciar();
		assertEquals("b", texto(iter));
		assertEquals(1, iter.numElementos());
	}

	@Test
	public void testEliminarElUnicoElemento() {
		DallaTia<String> iter = new DallaTia<>();
		iter.add("a");
		iter.next();
		// Removing the only element leaves an empty collection that still accepts new elements.
		iter.remove();
		iter.reiniciar();
		assertFalse(iter.hasNext());
		assertEquals(0, iter.numElementos());
		iter.add("b");
		assertEquals("b", texto(iter));
	}
}
