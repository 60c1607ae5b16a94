/*
 * Runs the mains of three demo programs while capturing standard output and compares the lines,
 * then launches the example as a separate Java process and checks what it prints.
 */
import static pruebas.Ayudas.imprimir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Pruebas de los tres programas de prueba y del ejemplo del README
 */
public class ProgramasTest {

	private static String[] salida(Runnable programa) {
		// Splits on any line break sequence, so the checks work the same with either line ending
		// style.
		return imprimir(programa).split("\\R");
	}

	@Test
	public void testPruebasListaO() {
		String[] lineas = salida(() -> ListaOrdenada.PruebasListaO.main(new String[0]));
		assertEquals("A a b c d 6 ----null", String.join(" ", lineas));
	}

	@Test(timeout = 10000)
	public void testPruebasFenriZo() {
		String[] lineas = salida(() -> FenriZo.pruebasFenriZo.main(new String[0]));
		assertEquals(4, lineas.length);
		assertEquals("547", lineas[0]);
		assertTrue(lineas[1].matches("\\d+"));
		assertEquals("547", lineas[2]);
		assertTrue(lineas[3].matches("\\d+"));
		assertEquals(23, FenriZo.pruebasFenriZo.darSiguientePrimo2(20));
		// An argument of 5 prints as 0:0:0.005.
		assertEquals("0:0:0.005", imprimir(() -> FenriZo.pruebasFenriZo.mostrarTiempo(5)).trim());
	}

	@Test
	public void testCharkkk() {
		String[] lineas = salida(() -> trie.Charkkk.main(new String[0]));
		assertEquals(10, lineas.length);
		for (int i = 0; i < 10; i += 5) {
			// The output holds two blocks of five lines: four fixed numbers and then a time in the
			// same format.
			assertEquals("101 211 401 809", String.join(" ", lineas[i], lineas[i + 1], lineas[i + 2], lineas[i + 3]));
			assertTrue(lineas[i + 4].matches("\\d+:\\d+:\\d+\\.\\d{3}"));
		}
	}

	@Test
	public void testEjemploDelReadme() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Runs the example as a single source file with the compiled main classes on the
		// classpath; the relative paths need the project root as working directory and a finished
		// build.
		Process proceso = new ProcessBuilder(java, "-cp", "target/classes", "examples/Ejemplo.java").redirectErrorStream(true).start();
		// The output is drained before waitFor, so a full pipe buffer cannot stall the child, and
		// the merged stderr appears in any failure message.
		String salida = new String(proceso.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(salida, 0, proceso.waitFor());
		assertTrue(salida, salida.contains("C costo 1.0") && salida.contains("B costo 3.0") && salida.contains("D costo 4.0"));
		assertTrue(salida, salida.contains("Camino mas barato de A a D: A C B D (costo 4.0)"));
	}
}
