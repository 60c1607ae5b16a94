package FenriZo;

import ListaOrdenada.Lista;

import java.io.Serializable;
import java.util.Iterator;

/**
 * esta tabla de has es una interface generica que define un conjunto de
 * contenedores del tipo V con llave tipo L, esta tabla de has puede ser sin
 * reserva y tiene un tamaño por defecto de 17 y un factor de carga para un
 * rehash de 0.8
 */
public interface IFenriZo<L, V> extends Iterable<L>, Serializable {

	/**
	 * Este metodo en una clase de abajo va a poder permitir agregar elementos, en mi clase general no se va a poder debido a que no es el mismo caso que en la que va ser conjuntos disyuntos
	 * @param pLlave llave a agregar
	 * @param pElemento elemento a agregar
	 * @return true si fue agregado
	 */
	public boolean agregar(L pLlave, V pElemento);

	/**
	 * este metodo consulta la tablal hash de la tabla
	 * 
	 * @return Lista<FenriZo.Contenedor<L,V>>[] tabla de has
	 */
	public Lista<Contenedor<L, V>>[] darContenedores();

	/**
	 * metodo pata dar el elemento asociado a una llave en la tabla
	 * 
	 * @param llave llave a buscar
	 * @return elemento asociado a la llave
	 */
	public V darElemento(L llave);

	/**
	 * metodo pata eliminar el elemento asociado a una llave en la tabla
	 * 
	 * @param llave llave a buscar
	 * @return elemento asociado a la llave eliminado
	 */
	public V eliminarElemento(L llave);

	/**
	 * Este metodo permite saber la cantidad de subEspacios en la tabla
	 * 
	 * @return cantSubEspacios cantidad de subEspacios
	 */
	public int darCantidadSubespacios();

	/**
	 * Este metodo permite saber la cantidad de Elementos en la tabla
	 * 
	 * @return cantContenedoresDeElementos cantidad de elementos
	 */
	public int darCantidadElementos();

	/**
	 * Este metodo permite obtener un iterador para toda la table de hashing
	 * en caso de que el V tenga un iterador propio este lo deberia devolver
	 * 
	 * @return iterador sobre las llaves de la tabla
	 */
	public Iterator<L> iterator();

	/**
	 * Este metodo permite obtener un iterador para un subespacio de la tabal de una
	 * llaves en especifico en caso de que el V tenga un iterador propio este lo
	 * deberia devolver
	 * 
	 * @return iterador sobre los elementos del subespacio de la llave
	 */
	public Iterator<V> iteratorSubEspacio(L pLlave);

	/**
	 * Este metodo permite transformar cada contenedor de la lista a un singel
	 * objeto contenedor de la lista
	 * 
	 * @return objetoListaT objeto que representa la lista
	 */
	public Object[] toArray();

	/**
	 * este mepodo imprime el mapa del hashing
	 */
	public void imprimirMapa();

	/**
	 * este metodo imprime la lista de llaves
	 */
	public void imprimirListaLlaves();

}
