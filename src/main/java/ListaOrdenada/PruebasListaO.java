/*
 * Fills an ordered Lista of Strings and prints its first five nodes, then its length, then the
 * result of removing a missing element.
 */
package ListaOrdenada;

public class PruebasListaO {

	public static void main(String[] args) {

		Lista<String> lista = new Lista<>();

		lista.agregarElemento("b");
		lista.agregarElemento("a");
		lista.agregarElemento("d");
		lista.agregarElemento("z");
		lista.agregarElemento("A");
		// This second "A" is rejected because compareTo returns 0. The list holds six elements, A
		// a b c d z, since uppercase sorts before lowercase. The removal of "k" then prints
		// "----null".
		lista.agregarElemento("A");
		lista.agregarElemento("c");

		
		NodoList<String> nodo = lista.darPrimero();
		System.out.println(nodo.toString());
		nodo = nodo.darSiguiente();
		System.out.println(nodo.toString());
		nodo = nodo.darSiguiente();
		System.out.println(nodo.toString());
		nodo = nodo.darSiguiente();
		System.out.println(nodo.toString());
		nodo = nodo.darSiguiente();
		System.out.println(nodo.toString());
		nodo = nodo.darSiguiente();
		
		System.out.println(lista.darLongitud());
		System.out.println("----"+ lista.eliminarElemento("k"));

	}

}
