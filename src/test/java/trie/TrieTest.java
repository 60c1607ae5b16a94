/*
 * Exercises a trie keyed by strings: insertion, exact and prefix search, key-ordered iteration,
 * shared prefixes, subtrees and removal.
 */
package trie;

import static pruebas.Ayudas.texto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TrieTest {

	@Test
	public void testInsertarBuscarPrefijosEliminar() {
		Trie<String> trie = new Trie<>();
		for (String palabra : new String[] { "casa", "perro", "casco", "cosa" }) {
			trie.insertar(palabra);
		}
		// The one-argument insert uses the word as both value and key; here the value 7 is stored
		// under the key siete.
		trie.insertar("7", "siete");
		assertFalse(trie.insertar("casa"));
		assertEquals("casa", trie.buscar("casa"));
		assertEquals("7", trie.buscar("siete"));
		assertNull(trie.buscar("cas"));
		// Iteration follows alphabetical key order, so the value 7, keyed siete, comes last.
		assertEquals("casa casco cosa perro 7", texto(trie.iterator()));
		assertArrayEquals(new Object[] { "casa", "casco", "cosa", "perro", "7" }, trie.toArray());
		assertEquals("casa casco", texto(trie.buscarPorPrefijo("cas")));
		assertEquals("", texto(trie.buscarPorPrefijo("x")));
		// Only c with 3 words and cas with 2 are listed; ca, also shared by 2 words, is not.
		assertEquals("c-[3] cas-[2]", texto(trie.darPrefijosComunes()));
		assertEquals("casa casco cosa", texto(trie.subArbolPorPrefijo("c").iterator()));

		assertEquals("casa", trie.eliminar("casa"));
		assertNull(trie.eliminar("casa"));
		assertNull(trie.buscar("casa"));
		assertEquals("casco cosa perro 7", texto(trie.iterator()));
	}
}
