/*
 * Contract for a named, doubly linked list that combines end access with a movable cursor.
 * darActual reads the cursor, darSiguiente and darAnterior step it, and the cambiar methods
 * overwrite the first, last or current element. Lookup and removal by identifier take a String,
 * and buscarPorPrefijo answers with another list of the same contract.
 */
package ListaDE;

import java.io.Serializable;


public interface IListaDE<T> extends Serializable
{

	
	public boolean agregarAlFinal(T nElemento );
	
	public boolean agregarAlInicio(T nElemento );
	
	public boolean agregarDespues(T nElemento, T nElementoIndice);
	
	public boolean agregarAntes(T nElemento, T nElementoIndice );
	
	public int darTamano();
	
	public T eliminarPorIdentificador( String nIdentificador );
	
	public T eliminarPrimero();
	
	public T buscarPorIdentificador( String nIdentificador );
	
	public boolean existeElemento(T elementoP);
	
	public String darNombre();
	public T darUltimo();
	
	public T darPrimero();
	
	public void cambiarUltimo(T elementoP);
	public void cambiarPrimero(T elementoP);
	public void cambiarActual(T elementoP);
	public void cambiarNombre(String nombreP);
	
	public boolean haySiguiente();
	
	public boolean hayAnterior();
	
	public T darSiguiente();
	
	public T darAnterior();
	
	public T darActual();
	
	public Object[] toArray();
	
	public IListaDE<T> buscarPorPrefijo(String nNombreParcial);

	public Nodo<T> darNodoPrimero();

	public Nodo<T> darNodoUltimo();

	public boolean estaVacia();

	public boolean agregarDespuesDeActual(T elemento);
	public boolean agragarAntesDeActual(T elemento);
	
}
