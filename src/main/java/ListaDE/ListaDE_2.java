/*
 * Implements a named doubly linked list with a size counter and a cursor, actual, that reads,
 * navigation and several inserts and removals move. Elements are identified by their toString
 * text: each add method first checks existeElemento and refuses an element whose text is already
 * present, while eliminar matches by compareTo instead. Nodes are linked both ways, so every
 * splice updates both neighbours and, at either end, primero or ultimo. iterator, toArray and
 * imprimir walk from primero but stop after longitud elements.
 */
package ListaDE;

import dallaTia.DallaTia;

import java.io.Serializable;
import java.util.Iterator;

public class ListaDE_2<T extends Comparable <T>> implements IListaDE<T>, Iterable<T>,Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Ends of the chain; a splice at either end must update these as well as the neighbour links.
	 */
	private Nodo<T> primero;
	
	private Nodo<T> ultimo;

	/**
	 * Cursor shared by the navigation methods; it can be null on a non-empty list, for example
	 * after darSiguiente steps past the tail.
	 */
	private Nodo<T> actual;
	
	/**
	 * Returned by toString; starts empty.
	 */
	private String nombre;

	/**
	 * Raised and lowered by the add and remove methods; the cambiar methods swap one node for
	 * another without touching it.
	 */
	private int longitud;

	
	public ListaDE_2()
	{
		primero = null;
		ultimo = null;
		actual = null;
		nombre="";
		longitud=0;
	}

	
	/**
	 * Reading the first element also moves the cursor to it, so a later darSiguiente starts from
	 * the head.
	 */
	public T darPrimero()
	{
		actual = primero;
		return primero == null? null : primero.darElemento();
	}

	/**
	 * Also moves the cursor to the tail.
	 */
	public T darUltimo()
	{
		actual = ultimo;
		return ultimo == null? null : ultimo.darElemento();
	}
	public Nodo<T> darNodoUltimo(){
		return ultimo;
	}
	
	public Nodo<T> darNodoPrimero(){
		return primero;
	}
	public String darNombre()
	{
		return nombre;
	}

	public int darTamano()
	{
		return longitud;
	}


	/**
	 * Replaces the head node with a new node holding elementoP rather than overwriting its
	 * element. It relinks the second node, or makes the new node the tail too in a one-element
	 * list, and keeps the cursor on the head if it was there. On an empty list it appends instead.
	 * Unlike the add methods, it does not test existeElemento.
	 */
	public void cambiarPrimero(T elementoP)
	{
		if(primero == null){
			agregarAlFinal(elementoP);
		}else{
			Nodo<T> nodo = primero.darSiguiente();
			boolean enActual = actual == primero;
			primero = new Nodo<T>(elementoP);
			primero.cambiarSiguiente(nodo);
			if(nodo != null){
				nodo.cambiarAnterior(primero);
			}else{
				ultimo = primero;
			}
			if(enActual){
				actual = primero;
			}
		}
	}

	/**
	 * Mirror of cambiarPrimero for the tail: a new node takes the old tail's place after its
	 * predecessor, or also becomes the head when the list held one node.
	 */
	public void cambiarUltimo(T elementoP)
	{
		if(ultimo == null){
			agregarAlFinal(elementoP);
		}else{
			Nodo<T> nodo = ultimo.darAnterior();
			boolean enActual = actual == ultimo;
			ultimo = new Nodo<T>(elementoP);
			ultimo.cambiarAnterior(nodo);
			if(nodo != null){
				nodo.cambiarSiguiente(ultimo);
			}else{
				primero = ultimo;
			}
			if(enActual){
				actual = ultimo;
			}
		}
	}

	/**
	 * Overwrites the element inside the cursor node in place. With no cursor it falls back to
	 * agregarAlFinal, which can refuse a repeated text and sets the cursor only on an empty list.
	 */
	public void cambiarActual(T elementoP){
		if(actual == null){
			agregarAlFinal(elementoP);
		}else{
			actual.cambiarElemento(elementoP);
		}
	}
	
	public void cambiarNombre(String nombreP){
		nombre = nombreP;
	}

	/**
	 * Appends after ultimo; an element added to an empty list also becomes primero and the cursor.
	 * Returns false, changing nothing, when an element with the same toString text is already
	 * present.
	 */
	public boolean agregarAlFinal(T nElemento)
	{
		if(!existeElemento(nElemento)){
			Nodo<T> nodoUltimo = new Nodo<T>(nElemento);
			
			if(longitud == 0){
				primero = nodoUltimo;
				ultimo = nodoUltimo;
				actual = nodoUltimo;
			}else{
				ultimo.cambiarSiguiente(nodoUltimo);
				nodoUltimo.cambiarAnterior(ultimo);
				ultimo = nodoUltimo;
			}
			longitud++;
			return true;
		}
		return false;

	}

	/**
	 * Mirror of agregarAlFinal at the head; the cursor stays where it was unless the list was
	 * empty.
	 */
	public boolean agregarAlInicio(T nElemento)
	{
		if(!existeElemento(nElemento)){
			Nodo<T> nodoPrimero = new Nodo<T>(nElemento);

			if(longitud == 0){
				primero = nodoPrimero;
				ultimo = nodoPrimero;
				actual = nodoPrimero;
			}else{
				nodoPrimero.cambiarSiguiente(primero);
				primero.cambiarAnterior(nodoPrimero);

				primero = nodoPrimero;
			}
			longitud++;
			return true;
		}
		return false;
	}

	/**
	 * Inserts before the node whose text matches nElementoIndice. Both checks must pass, so a
	 * repeated new element or a missing anchor returns false. When the anchor is the head, the new
	 * node becomes primero.
	 */
	public boolean agregarAntes(T nElemento, T nElementoIndice)
	{
		if(!existeElemento(nElemento) && existeElemento(nElementoIndice)){
			Nodo<T> elNodo = buscarNodoIdentificador(nElementoIndice.toString());
			Nodo<T> anterior = elNodo.darAnterior();

			Nodo<T> nuevo = new Nodo<T>(nElemento);			

			if(actual != null && actual.darElemento().toString().equals(nuevo.darElemento().toString())){
				actual = nuevo;
			}

			if(anterior == null){
				elNodo.cambiarAnterior(nuevo);
				nuevo.cambiarSiguiente(elNodo);
				
				primero = nuevo;
			}else{
				anterior.cambiarSiguiente(nuevo);
				nuevo.cambiarAnterior(anterior);

				elNodo.cambiarAnterior(nuevo);
				nuevo.cambiarSiguiente(elNodo);
			}

			longitud++;
			return true;
		}
		return false;
	}

	/**
	 * Inserts after the anchor found by text, with the same preconditions as agregarAntes; an
	 * anchor at the tail makes the new node ultimo.
	 */
	public boolean agregarDespues(T nElemento, T nElementoIndice)
	{
		if(!existeElemento(nElemento) && existeElemento(nElementoIndice)){
			Nodo<T> elNodo = buscarNodoIdentificador(nElementoIndice.toString());
			Nodo<T> siguiente = elNodo.darSiguiente();

			Nodo<T> nuevo = new Nodo<T>(nElemento);

			if(actual != null && actual.darElemento().toString().equals(nuevo.darElemento().toString())){
				System.out.println(actual.darElemento().toString());
				actual = nuevo;
				System.out.println(actual.darElemento().toString());
			}

			if(siguiente == null){
				elNodo.cambiarSiguiente(nuevo);
				nuevo.cambiarAnterior(elNodo);

				ultimo = nuevo;
			}else{
				siguiente.cambiarAnterior(nuevo);
				nuevo.cambiarAnterior(elNodo);

				elNodo.cambiarSiguiente(nuevo);
				nuevo.cambiarSiguiente(siguiente);			

			}

			longitud++;
			return true;
		}
		return false;
	}

	/**
	 * Splices the new node right after the cursor, which does not move. With no cursor it appends
	 * at the end, and with the cursor on the tail the new node becomes ultimo.
	 */
	public boolean agregarDespuesDeActual(T elemento)
	{
		if(!existeElemento(elemento)){
			Nodo<T> nuevo = new Nodo<T>(elemento);

			if(actual == null){
				return agregarAlFinal(elemento);
			}else if(actual.haySiguiente()){
				Nodo<T> siguiente = actual.darSiguiente();

				nuevo.cambiarAnterior(actual);
				actual.cambiarSiguiente(nuevo);
				nuevo.cambiarSiguiente(siguiente);
				siguiente.cambiarAnterior(nuevo);
			}else{
				actual.cambiarSiguiente(nuevo);
				nuevo.cambiarAnterior(actual);
				nuevo.cambiarSiguiente(null);
				ultimo = nuevo;
			}

			longitud++;
			return true;
		}
		return false;
	}

	/**
	 * Splices before the cursor, which does not move. With no cursor it prepends, and with the
	 * cursor on the head the new node becomes primero.
	 */
	public boolean agragarAntesDeActual(T elemento)
	{
		if(!existeElemento(elemento)){
			Nodo<T> nuevo = new Nodo<T>(elemento);

			if(actual == null){
				return agregarAlInicio(elemento);
			}else if(actual.hayAnterior()){
				Nodo<T> anterior = actual.darAnterior();

				nuevo.cambiarSiguiente(actual);
				actual.cambiarAnterior(nuevo);
				nuevo.cambiarAnterior(anterior);
				anterior.cambiarSiguiente(nuevo);
			}else{
				actual.cambiarAnterior(nuevo);
				nuevo.cambiarSiguiente(actual);
				primero = nuevo;
				primero.cambiarAnterior(null);
			}

			longitud++;
			return true;
		}
		return false;
	}

	/**
	 * Linear scan returning the first element whose toString equals nIdentificador, or null.
	 */
	public T buscarPorIdentificador(String nIdentificador)
	{
		Nodo<T> nodo = primero;
		
		while(nodo != null && !nodo.darElemento().toString().equals(nIdentificador)){
			
			nodo = nodo.darSiguiente();
		}
		
		return nodo == null ? null : nodo.darElemento();
	}

	/**
	 * Removes the first node whose text matches, and the cursor rules depend on its position.
	 * Removing the head moves a cursor on it to the new head, removing the tail clears a cursor on
	 * it, and removing a middle node always sets the cursor to that node's successor. A one-node
	 * list empties all three references. Returns the removed element, or null with nothing
	 * changed.
	 */
	public T eliminarPorIdentificador(String nIdentificador)
	{
		Nodo<T> elNodo = buscarNodoIdentificador(nIdentificador);
		
		if(elNodo != null){
			if(elNodo == primero){
				if(primero.haySiguiente()){
					
					if(actual == primero){
						actual = primero.darSiguiente();
					}
					
					primero = primero.darSiguiente();
					primero.cambiarAnterior(null);
				}else{
					primero = null;
					ultimo = null;
					actual = null; 
				}
			}else if(elNodo == ultimo){
				if(ultimo.hayAnterior()){
					
					if(ultimo == actual){
						actual = null;
					}
					
					ultimo = ultimo.darAnterior();
					ultimo.cambiarSiguiente(null);
				}else{
					primero = null;
					ultimo = null;
					actual = null; 
				}
			}else{
				
				Nodo<T> anterior = elNodo.darAnterior();
				
				anterior.cambiarSiguiente(elNodo.darSiguiente());
				elNodo.darSiguiente().cambiarAnterior(anterior);				
				
				actual =  elNodo.darSiguiente();
			}
		
			longitud--;
		}
		
		return elNodo == null ? null : elNodo.darElemento();
	}

	/**
	 * Same unlinking and cursor rules as eliminarPorIdentificador, but the node is found with
	 * compareTo == 0 instead of by text.
	 */
	public T eliminar(T elemento)
	{
		Nodo<T> elNodo = buscarNodo(elemento);
		
		if(elNodo != null){
			if(elNodo == primero){
				if(primero.haySiguiente()){
					
					if(actual == primero){
						actual = primero.darSiguiente();
					}
					
					primero = primero.darSiguiente();
					primero.cambiarAnterior(null);
				}else{
					primero = null;
					ultimo = null;
					actual = null; 
				}
			}else if(elNodo == ultimo){
				if(ultimo.hayAnterior()){
					
					if(ultimo == actual){
						actual = null;
					}
					
					ultimo = ultimo.darAnterior();
					ultimo.cambiarSiguiente(null);
				}else{
					primero = null;
					ultimo = null;
					actual = null; 
				}
			}else{
				
				Nodo<T> anterior = elNodo.darAnterior();
				
				anterior.cambiarSiguiente(elNodo.darSiguiente());
				elNodo.darSiguiente().cambiarAnterior(anterior);				
				
				actual =  elNodo.darSiguiente();
			}
		
			longitud--;
			return elNodo.darElemento();
		}
		
		return null;
	}
	
	/**
	 * First node with compareTo == 0, or null; used only by eliminar.
	 */
	private Nodo<T> buscarNodo(T elemento)
	{
		Nodo<T> nodo = primero;
		
		while(nodo != null && nodo.darElemento().compareTo(elemento) != 0){
			nodo = nodo.darSiguiente();
		}
		return nodo;
	}

	/**
	 * Membership by toString text, not by equals or compareTo; this is the test the add methods
	 * use to refuse repeats.
	 */
	public boolean existeElemento(T elementoP) 
	{	
		return buscarPorIdentificador(elementoP.toString()) == null? false : true;
	}
	
	/**
	 * Text-based node lookup behind agregarAntes, agregarDespues and eliminarPorIdentificador;
	 * returns null when nothing matches.
	 */
	private Nodo<T> buscarNodoIdentificador(String nIdentificador)
	{
		Nodo<T> nodo = primero;
		
		while(nodo != null && !nodo.darElemento().toString().equals(nIdentificador)){
			nodo = nodo.darSiguiente();
		}
		
		return nodo;
	}

	/**
	 * Builds a new ListaDE_2 with an empty name, holding in order each element whose text starts
	 * with the prefix; an empty prefix matches every element. Elements go in through
	 * agregarAlFinal, so a repeated text is kept once.
	 */
	public IListaDE<T> buscarPorPrefijo(String nNombreParcial)
	{
		Nodo<T> nodo = primero;
		IListaDE<T> elementosConPrefijo = new ListaDE_2<T>();
		
		while(nodo != null){
			
			if(nodo.darElemento().toString().startsWith(nNombreParcial)){
				elementosConPrefijo.agregarAlFinal(nodo.darElemento());
			}
			
			nodo = nodo.darSiguiente();
		}
		
		return elementosConPrefijo;
	}

	public boolean haySiguiente()
	{
		return actual == null? false : actual.haySiguiente(); 
	}

	public boolean hayAnterior()
	{
		return actual == null? false : actual.hayAnterior();
	}

	/**
	 * Steps the cursor forward and returns its element. Past the tail the cursor becomes null and
	 * stays null on further calls, so navigation restarts through darPrimero or darUltimo.
	 */
	public T darSiguiente()
	{
		actual = actual == null? null : actual.darSiguiente();
		
		return actual == null? null : actual.darElemento();
	}

	/**
	 * Backward counterpart; stepping before the head also leaves the cursor null.
	 */
	public T darAnterior()
	{
		actual = actual == null? null : actual.darAnterior();
		
		return actual == null? null : actual.darElemento();
	}

	public T darActual()
	{
		return actual == null? null : actual.darElemento();
	}
	
	/**
	 * Moves the cursor's node one place toward the tail by swapping it with its successor; the
	 * cursor stays on the same node. Example: A, B, C with the cursor on A becomes B, A, C, and
	 * primero is B; with the cursor on B it becomes A, C, B, and ultimo is B. Does nothing when
	 * the cursor is null or on the tail.
	 */
	public void atrazarActual(){
		
		if(actual != null && actual.haySiguiente()){
			
			Nodo<T> nsiguiente = actual.darSiguiente();
			Nodo<T> nanterior = actual.darAnterior();
			Nodo<T> nnuevoSiguiente = nsiguiente.darSiguiente();
			
			if(nanterior != null){
				
				nanterior.cambiarSiguiente(nsiguiente);
				nsiguiente.cambiarAnterior(nanterior);
				
				nsiguiente.cambiarSiguiente(actual);
				actual.cambiarAnterior(nsiguiente);
				actual.cambiarSiguiente(nnuevoSiguiente);
				
				if(nnuevoSiguiente != null){
					nnuevoSiguiente.cambiarAnterior(actual);
				}else{
					ultimo = actual;
				}
			}else{
				
				nsiguiente.cambiarAnterior(null);
				primero = nsiguiente;
				
				nsiguiente.cambiarSiguiente(actual);
				actual.cambiarAnterior(nsiguiente);
				actual.cambiarSiguiente(nnuevoSiguiente);
				
				if(nnuevoSiguiente != null){
					nnuevoSiguiente.cambiarAnterior(actual);
				}else{
					ultimo = actual;
				}
			}
		}
	}
	
	/**
	 * Opposite swap with the predecessor, moving the cursor's node toward the head. Example: A, B,
	 * C with the cursor on C becomes A, C, B, and ultimo is B; with the cursor on B it becomes B,
	 * A, C, and primero is B. Does nothing when the cursor is null or on the head.
	 */
	public void adelantarActual(){
		
		if(actual != null && actual.hayAnterior()){
			
			Nodo<T> nsiguiente = actual.darSiguiente();
			Nodo<T> nanterior = actual.darAnterior();
			Nodo<T> nnuevoAnterior = nanterior.darAnterior();
			
			if(nsiguiente != null){
				
				nsiguiente.cambiarAnterior(nanterior);
				nanterior.cambiarSiguiente(nsiguiente);
				
				nanterior.cambiarAnterior(actual);
				actual.cambiarSiguiente(nanterior);
				actual.cambiarAnterior(nnuevoAnterior);
				
				if(nnuevoAnterior != null){
					
					nnuevoAnterior.cambiarSiguiente(actual);
				}else{
					primero = actual;
				}
			}else{
				
				nanterior.cambiarSiguiente(null);
				ultimo = nanterior;
				
				nanterior.cambiarAnterior(actual);
				actual.cambiarSiguiente(nanterior);
				actual.cambiarAnterior(nnuevoAnterior);
				
				if(nnuevoAnterior != null){
					
					nnuevoAnterior.cambiarSiguiente(actual);
				}else{
					primero = actual;
				}
			}
		}
	}

	/**
	 * Emptiness is read from primero, not from longitud.
	 */
	public boolean estaVacia()
	{
		return primero == null? true : false;
	}
	
	/**
	 * Unlinks the head. A cursor on it follows to the new head, and removing the only node also
	 * clears ultimo. Returns null on an empty list.
	 */
	public T eliminarPrimero()
	{
		if(primero != null){
			Nodo<T> eliminado = primero;
			primero = primero.darSiguiente();
			if(actual == eliminado){
				actual = primero;
			}
			if(primero != null){
				primero.cambiarAnterior(null);
			}else{
				ultimo = null;
			}
			longitud--;
			return eliminado.darElemento();
		}else{
			return null;
		}
	}
	/**
	 * Prints each element on its own line with a fixed prefix; the i < longitud bound caps the
	 * walk at the counter.
	 */
	public void imprimir() 
	{
		if(primero != null){
			
			Nodo<T> nodo = darNodoPrimero();

			int i = 0;
			while(nodo != null && i < longitud){
				System.out.println("listaDE "+ nodo.darElemento());
				nodo = nodo.darSiguiente();
				i++;
			}			
		}	
	}
	
	/**
	 * Shows the list name, not its contents.
	 */
	public String toString() {
		return nombre;
	}
	
	/**
	 * Copies elements in order into an array sized by longitud; the walk stops at whichever ends
	 * first, the chain or the array.
	 */
	public Object[] toArray(){
		
		Object[] array = new Object[longitud];
		
		if(primero != null){
			
			Nodo<T> nodo = darNodoPrimero();
			
			int i = 0;
			while(nodo != null && i < array.length){
				
				array[i] = nodo.darElemento();
				nodo = nodo.darSiguiente();
				i++;
			}		
		}	
		
		return array;
	}

	/**
	 * Copies up to longitud elements, in order, into a new DallaTia that serves as the returned
	 * iterator.
	 */
	@Override
	public Iterator<T> iterator() {
		
		DallaTia<T> iter = new DallaTia<T>();
		
		if(primero != null){
			
			Nodo<T> nodo = darNodoPrimero();

			int i = 0;
			while(nodo != null && i < longitud){
				iter.add(nodo.darElemento());
				nodo = nodo.darSiguiente();
				i++;
			}			
		}	
		
		return iter;
	}
}
