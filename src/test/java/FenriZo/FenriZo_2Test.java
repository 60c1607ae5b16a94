/*
 * Exercises a hash table that grows as it fills. It checks key lookup and removal, growth past the
 * starting container count, the key array and the key and value iterators, the printed map, the
 * prime helpers, refusal of duplicate or null keys, and the separate key list with its printout.
 */
package FenriZo;

import static pruebas.Ayudas.texto;
import static pruebas.Ayudas.imprimir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class FenriZo_2Test {

	@Test
	public void testAgregarBuscarEliminarRehashIteradores() {
		// The first argument is the starting number of containers, as the next line confirms.
		FenriZo_2<Integer, String> tabla = new FenriZo_2<>(17, 0.8, 1.0);
		assertEquals(17, tabla.darContenedores().length);
		for (int i = 1; i <= 40; i++) {
			assertTrue(tabla.agregar(i, "v" + i));
		}
		assertEquals(40, tabla.darCantidadElementos());
		// Forty insertions force at least one rehash, so the container array ends up longer than
		// 17.
		assertTrue(tabla.darContenedores().length > 17);
		assertTrue(tabla.darCantidadSubespacios() <= tabla.darContenedores().length);
		for (int i = 1; i <= 40; i++) {
			assertEquals("v" + i, tabla.darElemento(i));
		}
		// With these keys, the subspace reached from key 7 holds only v7.
		assertEquals("v7", texto(tabla.iteratorSubEspacio(7)));

		assertEquals("v7", tabla.eliminarElemento(7));
		assertNull(tabla.eliminarElemento(7));
		assertNull(tabla.darElemento(7));
		assertEquals(39, tabla.darCantidadElementos());

		// toArray returns keys: once sorted, 39 remain, running from 1 to 40 with 7 missing.
		Object[] llaves = tabla.toArray();
		Arrays.sort(llaves);
		assertEquals(39, llaves.length);
		assertEquals(1, llaves[0]);
		assertEquals(40, llaves[38]);
		assertEquals(39, texto(tabla.iterator()).split(" ").length);
		assertEquals(39, texto(tabla.iteratorV()).split(" ").length);
		assertTrue(imprimir(tabla::imprimirMapa).contains("\t40"));

		// darSiguientePrimo returns its argument when that argument is already prime, so 23 gives
		// 23, and otherwise the next prime, so 20 gives 23.
		assertEquals(23, FenriZo_2.darSiguientePrimo(20));
		assertEquals(23, FenriZo_2.darSiguientePrimo(23));
		assertTrue(FenriZo_2.esPrimo(547));
		assertFalse(FenriZo_2.esPrimo(545));
		assertFalse(FenriZo_2.esPrimo(4));
		assertFalse(FenriZo_2.esPrimo(1));
		assertTrue(FenriZo_2.esPrimo(2));
	}

	@Test
	public void testAgregarLlaveExistente() {
		FenriZo_2<String, Integer> tabla = new FenriZo_2<>(17, 0.8, 1.0);
		assertTrue(tabla.agregar("k", 1));
		// A repeated key is refused and the stored value 1 is kept, and a null key is refused as
		// well.
		assertFalse(tabla.agregar("k", 2));
		assertFalse(tabla.agregar(null, 3));
		assertEquals(Integer.valueOf(1), tabla.darElemento("k"));
		assertEquals(1, tabla.darCantidadElementos());
	}

	@Test
	public void testListaLlaves() {
		FenriZo_2<String, Integer> tabla = new FenriZo_2<>(17, 0.8, 1.0);
		for (int i = 0; i < 30; i++) {
			tabla.agregar("k" + i, i);
		}
		// Re-adding k3 is refused and removing k5 drops the key from the list, so 30 keys leave 29
		// in the list.
		tabla.agregar("k3", 99);
		tabla.eliminarElemento("k5");
		assertEquals(29, tabla.darListaLlaves().darLongitud());
		assertTrue(tabla.darListaLlaves().elementoExiste("k3"));
		assertFalse(tabla.darListaLlaves().elementoExiste("k5"));
		String impreso = imprimir(tabla::imprimirListaLlaves);
		assertEquals(29, impreso.split("\\R").length);
		// Each printed line has the form key = hash index, with one line per key.
		assertTrue(impreso.contains("k29 = " + tabla.obtenerIndiceHash("k29")));
	}
}
