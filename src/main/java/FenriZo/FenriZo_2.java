package FenriZo;

import ListaOrdenada.Lista;
import ListaOrdenada.NodoList;

import dallaTia.DallaTia;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Esta clase Es la implementacion de la interface IFenriZo, la tabla se
 * puede crear con un tamaño de tabla a eleccion, si este es menor que el tamaño
 * por defecto (17) entonces la creara con el tamaño por defecto, Adema su factor
 * de carga no puede superar 0.8, no se permite crear con un incremento superior
 * al 2.0 si este es mayor a dos este sera igual a 2.0, se asume un conjunto de
 * llaves disyuntas, solo se permite un elemento almacenado por llave, pero una
 * llave puede utilizar mas de un subespacio de la tabal de hashing, debido a
 * que su lista asociada puede crecer de tamaño pudiendo ocupar mas de un
 * subespacio de la tabla, el metodo agregar en esta clase asume el trabajo con
 * conjuntos disyuntos angregando un elemento en caso de que este no exista
 * previamente i no exista su llave, de tal forma en esta clase no usar el
 * metodo agregar con el mismo lugar en otra clase que utilize conjuntos
 * mezclables.
 */
public class FenriZo_2<L extends Comparable<L>, V> implements IFenriZo<L, V>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * factor de carga por defecto
	 */
	public final static double FACTOR_CARGA = 0.8;

	/**
	 * tamaño de Tabla Por Defecto
	 */
	public final static int TAMANIO_TABLA_HASHING = 17;

	/**
	 * Estructura de datos que representa los subespacios en la tabla tambien
	 * conocida como Tabla Hash
	 */
	private Lista<Contenedor<L, V>>[] subEspaciosTabla;

	/**
	 * Atributo que almacena el factor de carga, proporcion de subespacios ocupados
	 * a partir de la cual se hace un rehash
	 */
	public double factorCarga;

	/**
	 * Atributo que almacena el incremento cuando un elemento es agregado luego de
	 * superar el factor de carga, el nuevo tamaño de la tabal seria: <br>
	 * el siguiente primo de tam + tam * incremento
	 */
	public double incremento;

	/**
	 * cantidad de subEspacios ocupados en la tabla, esto permite conocar mejor la
	 * informacion de la estructura
	 */
	private int cantSubEspacios;

	/**
	 * Este atributo guarda la cantidad de contenedores de elementos(Contenedor)
	 * ocupados en la Tabla de hashing
	 */
	private int cantContenedoresDeElementos;

	/**
	 * este atributo almacena en una lista todas las llaves existentes
	 */
	private Lista<L> listallaves;

	/**
	 * Constructor de la tabla
	 * 
	 * @param longitudInicial sera 17 en caso de ser menor a 17, de otro modo el
	 *                        tamaño de la tabla sera el siguiente primo,
	 * @param factorDeCarga   sera 0.8 en caso de ser mayor a 0.8
	 * @param pIncremento     sera 2.0 en caso de ser mayor a 2.0
	 */
	public FenriZo_2(int longitudInicial, double factorDeCarga, double pIncremento) {

		// if para inicializar el tamaño de la tabla de hashing
		if (longitudInicial < TAMANIO_TABLA_HASHING) {

			// Sizes below 17 use 17, which is already prime. Other sizes use the first prime at or
			// above longitudInicial, so 20 gives 23 and 23 stays 23.
			subEspaciosTabla = new Lista[TAMANIO_TABLA_HASHING];

		} else {
			// el tamaño sera el primo siguiente al parametro de la tabla
			subEspaciosTabla = new Lista[darSiguientePrimo(longitudInicial)];
		}

		// if para definir el factor de carga
		if (factorDeCarga > FACTOR_CARGA) {

			// Only the upper bound is enforced. rehash compares this value with occupied buckets
			// over the table length.
			this.factorCarga = FACTOR_CARGA;

		} else {

			this.factorCarga = factorDeCarga;
		}

		// if para difnir el incremento
		if (pIncremento > 2.0) {

			// The cap means one rehash adds at most twice the current length before rounding up to
			// a prime.
			this.incremento = 2.0;

		} else {

			this.incremento = pIncremento;
		}

		this.cantSubEspacios = 0;

		this.cantContenedoresDeElementos = 0;

		// Every bucket gets an empty list, so later code can call darPrimero on any index without
		// a null check.
		inicializarListas();

		listallaves = new Lista<L>();

	}

	/**
	 * Metodo para agregar un elemento con su respectiva llave, este metodo agregara
	 * el elemento si la llave no existe previamente esto por se la implementacion
	 * mencionada al principio del documento, si se ocupa un nuevo subespacio y se
	 * supera el factor de carga se hace un rehash con el nuevo tamaño
	 * correspondiente: <br>
	 * su nuevo tamaño de subEspacios seria el siguiente primo de tam + tam *
	 * incremento
	 * 
	 * @param llave    llave del elemento a agregar
	 * @param elemento elemento a agregar en el contenedor
	 * @return true si el elemento fue agregado con exito
	 */
	public boolean agregar(L llave, V elemento) {
		// A null key is rejected with no change, since obtenerIndiceHash needs its hashCode.
		if (llave != null) {

			int indice = obtenerIndiceHash(llave);

			NodoList<Contenedor<L, V>> entrada = subEspaciosTabla[indice].darPrimero();

			Contenedor<L, V> elContenedor = new Contenedor<L, V>(llave, elemento);
			// Only an empty bucket raises cantSubEspacios. The load factor counts occupied
			// buckets, not stored elements.
			if (entrada == null) {

				// permite observar la llave
				subEspaciosTabla[indice].agregarElemento(elContenedor);
				cantSubEspacios++;
				cantContenedoresDeElementos++;

				// rehash runs after the new container is stored, so it is carried into the new
				// table with the rest.
				rehash();
			} else {
				// permite observar la llave
				if (subEspaciosTabla[indice].agregarElemento(elContenedor)) {
					cantContenedoresDeElementos++;
				} else {
					return false;
				}
			}
			// During a rehash the reinserted keys are offered to listallaves again. Lista rejects
			// them as duplicates, so each key stays listed once.
			listallaves.agregarElemento(llave);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the live bucket array; changes made through it bypass the counters and listallaves.
	 */
	public Lista<Contenedor<L, V>>[] darContenedores() {
		return subEspaciosTabla;
	}

	/**
	 * Gestiona el rehash en el metodo de agregar<br>
	 * el nuevo tamaño de Tabla sera: <br>
	 * el siguiente primo de tam + tam * incremento
	 */
	protected void rehash() {

		double tam = subEspaciosTabla.length;
		double cant = cantSubEspacios;

		// With 17 buckets and factor 0.8, the 14th occupied bucket triggers a rehash (14/17 is
		// about 0.82, 13/17 about 0.76).
		double factor = cant / tam;

		if (factor >= factorCarga) {

			Lista<Contenedor<L, V>>[] entradasAnteriores = subEspaciosTabla;

			// 17 buckets with increment 2.0 give 51, which rounds up to the prime 53. 23 buckets
			// with 0.9 give 43.7, truncated to 43, which is already prime.
			int nuevoTamanio = darSiguientePrimo((int) (tam + (tam * incremento)));
			subEspaciosTabla = new Lista[nuevoTamanio];
			inicializarListas();

			// The counters restart at zero because each agregar call below counts its container
			// again in the new table.
			cantSubEspacios = 0;
			cantContenedoresDeElementos = 0;

			for (int i = 0; i < entradasAnteriores.length; i++) {

				Lista<Contenedor<L, V>> entrada = entradasAnteriores[i];

				if (entrada.darPrimero() != null) {

					// Always takes the current head: each container is reinserted and then removed
					// from the old list, until that list is empty.
					for (Contenedor<L, V> a = entrada.darPrimero().darNodo(); a != null; a = entrada.darPrimero() != null ? entrada.darPrimero().darNodo() : null) {

						agregar(a.darLlave(), a.darElemento());

						entrada.eliminarElemento(a);
					}
				}
			}

		}

	}

	/**
	 * Metodo para darle el elemento asociado a una llave
	 * 
	 * @param llave llave a buscar
	 * @return elemento asociado a la llave
	 */
	public V darElemento(L llave) {

		if (llave != null) {

			int indice = obtenerIndiceHash(llave);

			// lista del indice
			Lista<Contenedor<L, V>> laLista = subEspaciosTabla[indice];

			Contenedor<L, V> a = new Contenedor<L, V>(llave);

			// The probe matches by key text through Contenedor.compareTo, and the stored container
			// comes back in its place.
			a = laLista.bucarElemento(a);

			// A missing key and a key stored with a null element both give null.
			return a != null ? a.darElemento() : null;

		} else {
			return null;
		}

	}

	/**
	 * Metodo para eliminar el elemento asociado a una llave
	 * 
	 * @param llave llave a buscar
	 * @return elemento asociado a la llave
	 */
	public V eliminarElemento(L llave) {

		if (llave != null) {

			int indice = obtenerIndiceHash(llave);

			// lista del indice
			Lista<Contenedor<L, V>> laLista = subEspaciosTabla[indice];

			Contenedor<L, V> a = new Contenedor<L, V>(llave);

			Contenedor<L, V> contenedorEliminado = laLista.eliminarElemento(a);
			if (contenedorEliminado == null) {
				return null;
			}
			cantContenedoresDeElementos--;
			listallaves.eliminarElemento(llave);
			// Emptying the bucket frees a subspace; the table itself never shrinks.
			if (laLista.darPrimero() == null) {
				cantSubEspacios--;
			}

			return contenedorEliminado.darElemento();

		} else {
			return null;
		}

	}

	/**
	 * Este metodo permite saber la cantidad de subEspacios en la tabla
	 * 
	 * @return cantSubEspacios cantidad de subEspacios
	 */
	public int darCantidadSubespacios() {
		return cantSubEspacios;
	}

	/**
	 * Metodo para obtener el indice de un elemento
	 * 
	 * @param llave llave del elemento a buscar
	 * @return indice para un elemento con su llave
	 */
	public int obtenerIndiceHash(L llave) {

		// llave must not be null, since its hashCode is called.
		int tam = subEspaciosTabla.length;

		// For table length tam the value before correction lies in -tam..tam-2, so one addition of
		// tam brings it into 0..tam-1. With 17: hash 0 gives -1 then 16, hash 18 gives 0, hash -5
		// gives -6 then 11.
		int indiceHash = (llave.hashCode() % tam) - 1;// Puede dar negativo, por lo que revisamos a continuación

		return indiceHash >= 0 ? indiceHash : indiceHash + tam;
	}

	/**
	 * inicializa una lista lista de Entradas
	 */
	private void inicializarListas() {
		for (int i = 0; i < subEspaciosTabla.length; i++) {
			subEspaciosTabla[i] = new Lista<>();
		}

	}

	/**
	 * este metodo retorna la lista de todas las llaves, en caso d enecesitar
	 * verificar las llaves
	 */
	public Lista<L> darListaLlaves() {

		return listallaves;
	}

	/**
	 * este metodo calcula el siguiente primo al paramtro
	 * 
	 * @param numero primo
	 * @return siguiente primo
	 */
	public static int darSiguientePrimo(int pNumero) {
		int numeroPrimo = pNumero;

		// Even numbers move to the next odd one so the loop can step by 2. An odd prime is
		// returned as is. 545 gives 547, and anything up to 2 gives 3.
		if (numeroPrimo % 2 == 0) {
			numeroPrimo++;
		}

		while (!esPrimo(numeroPrimo)) {
			numeroPrimo += 2;
		}

		return numeroPrimo;
	}

	/**
	 * este metodo calcula y retorna si el parametro es primo
	 * 
	 * @param numero primo
	 * @return si numero es primo
	 */
	public static boolean esPrimo(int numeroPrimo) {

		if (numeroPrimo < 2) {
			return false;
		}

		double maximoPosible = Math.sqrt(numeroPrimo);

		// Trial division up to the square root is enough, because any factor above it pairs with
		// one below it.
		for (int i = 2; i <= maximoPosible; i++) {

			if (numeroPrimo % i == 0) {

				return false;
			}
		}

		return true;

	}

	/**
	 * este metodo override permite crear un nuevo iterador que recorre a L
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Iterator<L> iterator() {
		DallaTia<L> respuesta = new DallaTia<L>();
		// lista para recorrer en esta tabal
		for (int i = 0; i < subEspaciosTabla.length; i++) {

			// lista del subespacio
			Lista<Contenedor<L, V>> laLista = subEspaciosTabla[i];

			// Keys come out bucket by bucket, and within a bucket in key-text order, so the whole
			// sequence is not sorted.
			for (NodoList<Contenedor<L, V>> nodoListaSubEspacio = laLista.darPrimero(); nodoListaSubEspacio != null; nodoListaSubEspacio = nodoListaSubEspacio.darSiguiente()) {

				respuesta.add(nodoListaSubEspacio.darNodo().darLlave());
			}

		}

		return respuesta;
	}

	@SuppressWarnings("unchecked")
	public Iterator<V> iteratorV() {
		DallaTia<V> respuesta = new DallaTia<V>();
		// lista para recorrer en esta tabal
		for (int i = 0; i < subEspaciosTabla.length; i++) {

			// lista del subespacio
			Lista<Contenedor<L, V>> laLista = subEspaciosTabla[i];

			for (NodoList<Contenedor<L, V>> nodoListaSubEspacio = laLista.darPrimero(); nodoListaSubEspacio != null; nodoListaSubEspacio = nodoListaSubEspacio.darSiguiente()) {

				respuesta.add(nodoListaSubEspacio.darNodo().darElemento());
			}

		}

		return respuesta;
	}

	/**
	 * nLlave must not be null. Other keys can share the bucket, so entries are filtered by equals
	 * on the key.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Iterator<V> iteratorSubEspacio(L nLlave) {

		// subEspacio asociado a la llave
		Lista<Contenedor<L, V>> listaSubEspacio = subEspaciosTabla[obtenerIndiceHash(nLlave)];

		// para asignar el iterador
		DallaTia<V> respuesta = new DallaTia<V>();
		// ciclo para iterar el subEspacio

		for (NodoList<Contenedor<L, V>> elNodo = listaSubEspacio.darPrimero(); elNodo != null; elNodo = elNodo.darSiguiente()) {
			// comparar el hashing
			if (elNodo.darNodo().darLlave().equals(nLlave)) {

				respuesta.add(elNodo.darNodo().darElemento());

			}
		}

		return respuesta;
	}

	/**
	 * este metodo retorna todas las llaves de la hesh table como un arreglo de
	 * objetos
	 */
	@SuppressWarnings({ "unchecked", "cast" })
	public Object[] toArray() {
		// Sized from cantContenedoresDeElementos, so that counter must equal the number of stored
		// containers. The array holds keys, not elements.
		Object[] respuesta = new Object[cantContenedoresDeElementos];

		int j = 0;
		for (int i = 0; i < subEspaciosTabla.length; i++) {

			Lista<Contenedor<L, V>> laLista = subEspaciosTabla[i];

			NodoList<Contenedor<L, V>> nodoListaSubEspacio = laLista.darPrimero();

			while (nodoListaSubEspacio != null) {

				respuesta[j] = nodoListaSubEspacio.darNodo().darLlave();

				nodoListaSubEspacio = nodoListaSubEspacio.darSiguiente();
				j++;
			}
		}

		return respuesta;
	}

	/**
	 * este metodo permyte saber la cantidad de elementos en la tabal
	 * 
	 * @return cantContenedoresDeElementos numero de elementos
	 */
	public int darCantidadElementos() {
		return cantContenedoresDeElementos;
	}

	@Override
	public void imprimirMapa() {
		System.out.println("");
		System.out.println("");
		System.out.println("tamaño: " + subEspaciosTabla.length);
		System.out.println("________________________________________________");
		for (int i = 0; i < subEspaciosTabla.length; i++) {

			System.out.println("");
			System.out.print("| Lisata | " + i + ":");
			// lista del subespacio
			Lista<Contenedor<L, V>> laLista = subEspaciosTabla[i];

			// primero de la lista
			for (NodoList<Contenedor<L, V>> nodoListaSubEspacio = laLista.darPrimero(); nodoListaSubEspacio != null; nodoListaSubEspacio = nodoListaSubEspacio.darSiguiente()) {
				System.out.print("\t" + nodoListaSubEspacio.darNodo().darLlave());

			}

		}
	}

	@Override
	public void imprimirListaLlaves() {
		NodoList<L> nodo = listallaves.darPrimero();

		// Walks exactly darLongitud nodes. The printed index is the key's bucket in the current
		// table.
		for (int i = 0; i < listallaves.darLongitud(); i++) {

			System.out.println(nodo.darNodo() + " = " + obtenerIndiceHash(nodo.darNodo()));
			nodo = nodo.darSiguiente();
		}
	}
}
