/*
 * Times two ways of finding the first prime at or above a bound, printing each result and then the
 * elapsed time. The first way grows a list of found primes, seeded with 2, and tests a candidate
 * only against listed primes up to its square root. The second way tests against every integer
 * from 2 to the square root and keeps no state.
 */
package trie;

import ListaDE.ListaDE_2;

public class Charkkk {

	public static void main(String[] args) {
		
		ListaDE_2<Integer> primos = new ListaDE_2<Integer>();
		primos.agregarAlFinal(2);
		
		long tiempoI = System.currentTimeMillis();
		// The list is shared, so the bound 200 resumes after 101 and yields 211 without retesting
		// smaller numbers.
		System.out.println(darSiguientePrimo2(100, primos));
		System.out.println(darSiguientePrimo2(200, primos));
		System.out.println(darSiguientePrimo2(400, primos));
		System.out.println(darSiguientePrimo2(800, primos));
		long tiempoF = System.currentTimeMillis();
		mostrarTiempo(tiempoF-tiempoI);
		
		
		tiempoI = System.currentTimeMillis();
		System.out.println(darSiguientePrimo1(100));
		System.out.println(darSiguientePrimo1(200));
		System.out.println(darSiguientePrimo1(400));
		System.out.println(darSiguientePrimo1(800));
		tiempoF = System.currentTimeMillis();
		
		mostrarTiempo(tiempoF-tiempoI);
		
		
	}
	
	private static void mostrarTiempo(long tiempo)
	{
		// For 3723456 ms this prints 1:2:3.456, and only the milliseconds are zero-padded.
		long hora = tiempo/(60000*60);
		long restohora = tiempo%(60000*60);
		long minuto = restohora/60000;
		long restominuto = restohora%60000;
		long segundo = restominuto/1000;
		long restosegundo = restominuto%1000;
		System.out.println(hora+":"+minuto+":"+segundo+"."+String.format("%03d", restosegundo));
	}
	
	private static int darSiguientePrimo2(int hasta, ListaDE_2<Integer> primos)
	{
		int primo = 2;
		while(primo<hasta)
		{
			primo = darSiguientePrimo(primos);
		}
		return primo;
	}
	
	private static int darSiguientePrimo(ListaDE_2<Integer> primos)
	{
		// Candidates start one past the last listed prime, and the prime found becomes the new
		// last entry.
		int ultimoPrimo = primos.darUltimo()+1;
		
		while(!esPrimo(ultimoPrimo,primos))
		{
			ultimoPrimo++;
		}
		primos.agregarAlFinal(ultimoPrimo);
		return ultimoPrimo;
	}
	
	private static boolean esPrimo(int numeroPrimo, ListaDE_2<Integer> primos)
	{
		//Raiz de la cantidad
		double maximoPosible = Math.sqrt(numeroPrimo);
		
		// Stepping through the list's cursor in order stops early once a listed prime exceeds the
		// square root.
		for (Integer i = primos.darPrimero(); i!=null && i<=maximoPosible; i=primos.darSiguiente()) {
			
			if(numeroPrimo%i==0)
			{
				return false;
			}
		}
		return true;
		
	}
	
	private static int darSiguientePrimo1(int pNumero)
	{
		int numeroPrimo = pNumero;
		
		while(!esPrimo(numeroPrimo))
		{
			numeroPrimo++;
		}
		return numeroPrimo;
	}
	
	
	private static boolean esPrimo(int numeroPrimo)
	{
		//Raiz de la cantidad
		double maximoPosible = Math.sqrt(numeroPrimo);
		for (int i = 2; i<=maximoPosible; i++) {
			if(numeroPrimo%i==0)
			{
				return false;
			}
		}
		return true;
		
	}
	
}
