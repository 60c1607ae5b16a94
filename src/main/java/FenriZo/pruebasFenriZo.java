/*
 * Times two prime-search helpers on the same input and prints each result and its elapsed
 * milliseconds. It first builds an FenriZo_2 table, but that table and its sub-space count are not
 * used afterwards. Both helpers step through odd numbers only, so the two primality tests give the
 * same answers.
 */
package FenriZo;

public class pruebasFenriZo {

	public static void main(String[] args) {

		FenriZo_2<Integer, Integer> tabla = new FenriZo_2<Integer, Integer>(20, 0.5, 0.9);
		tabla.darCantidadSubespacios();

		long tiempoI = System.currentTimeMillis();
		// The result is 547: 545 is odd, but esPrimo1 finds 5 divides it, so the search moves on
		// to 547, which has no divisor up to 23.
		System.out.println(darSiguientePrimo1(545));
		long tiempoF = System.currentTimeMillis();
		System.out.println(tiempoF - tiempoI);

		tiempoI = System.currentTimeMillis();
		System.out.println(darSiguientePrimo2(545));
		tiempoF = System.currentTimeMillis();
		System.out.println(tiempoF - tiempoI);

	}

	/**
	 * este metodo imprime un tiempo en milisegundos con formato h:m:s.ms
	 * 
	 * @param l tiempo en milisegundos
	 */
	public static void mostrarTiempo(long l) {

		// Worked example: 3723045 ms gives 1 hour with 123045 left, 2 minutes with 3045 left, and
		// 3 seconds with 45 left, printed as "1:2:3.045".
		long hora = l / (1000 * 60 * 60);
		long restohora = l % (1000 * 60 * 60);
		long minuto = restohora / (1000 * 60);
		long restominuto = restohora % (1000 * 60);
		long segundo = restominuto / 1000;
		long restosegundo = restominuto % 1000;

		System.out.println(hora + ":" + minuto + ":" + segundo + "." + String.format("%03d", restosegundo));

	}

	public static int darSiguientePrimo1(int pNumero) {
		int numeroPrimo = pNumero;

		if (numeroPrimo % 2 == 0) {
			numeroPrimo++;
		}

		while (!esPrimo1(numeroPrimo)) {
			numeroPrimo += 2;
		}

		return numeroPrimo;
	}

	public static boolean esPrimo1(int numeroPrimo) {
		double maximoPosible = Math.sqrt(numeroPrimo);

		// The loop starts at 3, where esPrimo2 starts at 2. For the odd values that
		// darSiguientePrimo1 passes in, this only removes one useless check.
		for (int i = 3; i <= maximoPosible; i++) {

			if (numeroPrimo % i == 0) {

				return false;
			}
		}

		return true;

	}

	public static int darSiguientePrimo2(int pNumero) {

		int numeroPrimo = pNumero;

		if (numeroPrimo % 2 == 0) {
			numeroPrimo++;
		}

		while (!esPrimo2(numeroPrimo)) {
			numeroPrimo += 2;
		}

		return numeroPrimo;
	}

	public static boolean esPrimo2(int numeroPrimo) {
		double maximoPosible = Math.sqrt(numeroPrimo);

		for (int i = 2; i <= maximoPosible; i++) {

			if (numeroPrimo % i == 0) {

				return false;
			}
		}
		return true;

	}
}
