package pruebas;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Ayudas comunes a las pruebas
 */
public class Ayudas {

	/**
	 * Recorre un iterador y retorna sus elementos separados por espacios
	 */
	public static String texto(Iterator<?> iter) {
		StringBuilder resp = new StringBuilder();
		while (iter.hasNext()) {
			// A space goes only between elements, so an empty iterator gives "".
			resp.append(resp.length() == 0 ? "" : " ").append(iter.next());
		}
		return resp.toString();
	}

	/**
	 * Corre la impresion y retorna lo que escribio en la salida estandar
	 */
	public static String imprimir(Runnable impresion) {
		PrintStream original = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush with UTF-8 on both sides means the captured bytes decode exactly as written.
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			impresion.run();
		} finally {
			// System.out is restored even when the run throws.
			System.setOut(original);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}
}
