package FenriZo;

import java.io.Serializable;

/**
 * esta clase representa un contenedor de elementos los cuales deben tener
 * llaves que permitan identificarlos
 */
public class Contenedor<L, V> implements Comparable<Contenedor<L, V>>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * elemento a almacenar
	 */
	private V elemento;

	/**
	 * llave que identifica al contenedor
	 */
	private L llave;

	/**
	 * constructor e incializador del contenedor
	 * 
	 * @param pLlave    llave contenedor
	 * @param pElemento elemento contenedor
	 */
	public Contenedor(L pLlave, V pElemento) {
		elemento = pElemento;
		llave = pLlave;
	}

	/**
	 * Key-only container used as a search probe: comparisons look only at the key, so the null
	 * element never matters.
	 */
	public Contenedor(L pLlave) {
		elemento = null;
		llave = pLlave;
	}

	/**
	 * Consulta el elemento de este contenedor
	 * 
	 * @return elemento elemento del contenedor
	 */
	public V darElemento() {
		return elemento;
	}

	/**
	 * Consulta la llave del contenedor
	 * 
	 * @return llave llave del contenedor
	 */
	public L darLlave() {
		return llave;
	}

	/**
	 * este metodo modifica el elemento del contenedor
	 * 
	 * @param elementoP nuevo elemento del contenedor
	 */
	public void modificarElemento(V elementoP) {
		elemento = elementoP;

	}

	@Override
	public String toString() {
		if (elemento != null) {
			return "[Llave: " + llave.toString() + " Elemento: " + elemento.toString() + "]";
		} else {
			return "[Llave: " + llave.toString() + " Elemento: " + "Nulo" + "]";
		}

	}

	/**
	 * este comparable compara si una llave es igual
	 * 
	 * @param o contenedor al cual comparar
	 * @return true si los dos contenedores son iguales
	 */
	public boolean equals(Contenedor<L, V> o) {
		// Lista finds containers through compareTo, not through this method.
		return this.llave.equals(o.darLlave());
	}

	@Override
	public int compareTo(Contenedor<L, V> contenedorP) {

		// Orders by the text of the keys, not their natural order: keys 10 and 9 compare as "10"
		// before "9". Two keys with the same text compare as equal.
		if (this.llave.toString().compareTo(contenedorP.darLlave().toString()) > 0)
			return 1;
		if (this.llave.toString().compareTo(contenedorP.darLlave().toString()) < 0)
			return -1;
		return 0;
	}
}
