package trie;

import dallaTia.DallaTia;

import java.io.Serializable;

public class NodoTrie<T> implements Comparable<NodoTrie<T>>, Serializable{

	///////////////////////////////////////////////////
	//Atributos
	///////////////////////////////////////////////////

	private static final long serialVersionUID = 1L;


	//caracter que se guardara en ese nodo
	private char caracter;

	//Valor que se devolvera cuando se acabe una palabra
	private T elemento;

	//Primer hijo del nodo
	private NodoTrie<T> hijo;

	//Hermano del nodo
	private NodoTrie<T> hermano;

	///////////////////////////////////////////////////
	//Metodos
	///////////////////////////////////////////////////

	/**
	 * Constructor
	 * @param caracterP 
	 */
	public NodoTrie(char caracterP)
	{
		caracter = caracterP;
	}


	/**
	 * Cambia hermanos
	 * @param nHermano
	 */
	public void cambiarHermano(NodoTrie<T> nHermano)
	{
		hermano = nHermano;
	}

	/**
	 * Darelemento
	 * @return
	 */
	public T darElemneto()
	{
		return elemento;
	}

	/////////////////////////INSERCION////////////////////////////////////////

	/**
	 * Insercion de un elemento con una llave
	 * @param elementoP elemento a insertar
	 * @param palabra palabra de la llave
	 * @return true si se inserto, false de otro modo
	 */
	public boolean insertar(T elementoP, String palabra)
	{
		// An empty word means this node ends the key. An element already stored here is never
		// overwritten.
		if(palabra.equals(""))
		{
			//Si yacia un elemento no lo agrego, si no damos el elemento
			if(this.elemento==null)
			{
				this.elemento = elementoP;
				return true;
			}

			return false;
		}

		//Clave
		NodoTrie<T> nuevoNodo = new NodoTrie<T>(palabra.charAt(0));
		// nuevoNodo is only a comparison key. It is linked into the tree only when no sibling has
		// its character.
		String palabraRestante = palabra.substring(1);
		//Mira dentro de los hijos
		if(hijo==null)
		{
			hijo=nuevoNodo;
			return hijo.insertar(elementoP, palabraRestante);
		}
		else
		{
			//Si el hijo tiene ese caracter
			if(hijo.compareTo(nuevoNodo)==0)
			{
				return hijo.insertar(elementoP, palabraRestante);
			}
			else if(hijo.compareTo(nuevoNodo)>0)
			{
				//Si en el orden me toca de primero
				nuevoNodo.cambiarHermano(hijo);
				// It is smaller than the current first child, so it goes in front to keep the
				// sibling chain in ascending order.
				hijo = nuevoNodo;
				return nuevoNodo.insertar(elementoP, palabraRestante);
			}
			else
			{
				return hijo.agregarHermano(elementoP, palabraRestante, nuevoNodo);
			}
		}

	}


	/**
	 * Insertar un hermano
	 * @param elementoP
	 * @param palabraRestante
	 * @param nuevoNodo
	 * @return
	 */
	private boolean agregarHermano(T elementoP, String palabraRestante, NodoTrie<T> nuevoNodo)
	{
		// Walks the sorted chain. The new node goes before the first larger sibling. An equal
		// sibling is reused and nuevoNodo is dropped.
		if(hermano==null)
		{
			hermano = nuevoNodo;
		}
		else if(hermano.compareTo(nuevoNodo)>0)
		{
			nuevoNodo.cambiarHermano(hermano);
			hermano = nuevoNodo;
		}
		else if(hermano.compareTo(nuevoNodo)<0)
		{
			return hermano.agregarHermano(elementoP, palabraRestante, nuevoNodo);
		}
		// At this point hermano is either the newly linked node or the one with the same
		// character.
		return hermano.insertar(elementoP, palabraRestante);

	}
	/////////////////////////ELIMINACION////////////////////////////////////////

	/**
	 * Eliminar un elemento
	 * @param palabra
	 * @return
	 */
	public T eliminar(String palabra)
	{
		// Only the element is cleared and the nodes stay in place. buscar still finds this node,
		// with a null element.
		if(palabra.equals(""))
		{
			T eliminado = elemento;
			elemento = null;
			return eliminado;
		}

		//Clave
		NodoTrie<T> nuevoNodo = new NodoTrie<T>(palabra.charAt(0));
		String palabraRestante = palabra.substring(1);
		//Mira dentro de los hijos
		if(hijo==null)
		{
			return null;
		}
		else
		{
			//Si el hijo tiene ese caracter
			if(hijo.compareTo(nuevoNodo)==0)
			{
				return hijo.eliminar(palabraRestante);
			}
			else if(hijo.compareTo(nuevoNodo)>0)
			{
				// Siblings are ascending, so a larger first child means the character is absent.
				return null;
			}
			else
			{
				return hijo.eliminarHermano(palabraRestante, nuevoNodo);
			}
		}

	}


	/**
	 * Elimina Hermano
	 * @param palabraRestante palabra restante
	 * @param nuevoNodo Nodo nuevo
	 * @return
	 */
	private T eliminarHermano(String palabraRestante, NodoTrie<T> nuevoNodo)
	{
		// Same sorted-chain walk as agregarHermano, but it gives up at the first larger sibling.
		if(hermano==null)
		{
			return null;
		}
		else if(hermano.compareTo(nuevoNodo)>0)
		{
			return null;
		}
		else if(hermano.compareTo(nuevoNodo)<0)
		{
			return hermano.eliminarHermano(palabraRestante, nuevoNodo);
		}
		return hermano.eliminar(palabraRestante);

	}

	/////////////////////////BUSQUEDA////////////////////////////////////////

	/**
	 * Busca el nodo que corresponde a la palabra
	 * @param palabra
	 * @return el nodo encontrado, null si no existe
	 */
	public NodoTrie<T> buscar(String palabra)
	{

		// Returns the node for any stored prefix, even one that holds no element.
		if(palabra.equals(""))
		{
			return this;
		}
		//Clave
		NodoTrie<T> nuevoNodo = new NodoTrie<T>(palabra.charAt(0));
		String palabraRestante = palabra.substring(1);
		//Mira dentro de los hijos
		if(hijo==null)
		{
			return null;
		}
		else
		{
			//Si el hijo tiene ese caracter
			if(hijo.compareTo(nuevoNodo)==0)
			{
				return hijo.buscar(palabraRestante);
			}
			else if(hijo.compareTo(nuevoNodo)>0)
			{
				return null;
			}
			else
			{
				return hijo.buscarHermano(palabraRestante, nuevoNodo);
			}
		}

	}

	/**
	 * Buscar al hermano correspondiente
	 * @param palabraRestante
	 * @param nuevoNodo
	 * @return
	 */
	private NodoTrie<T> buscarHermano(String palabraRestante, NodoTrie<T> nuevoNodo)
	{
		if(hermano==null)
		{
			return null;
		}
		else if(hermano.compareTo(nuevoNodo)>0)
		{
			return null;
		}
		else if(hermano.compareTo(nuevoNodo)<0)
		{
			return hermano.buscarHermano(palabraRestante, nuevoNodo);
		}
		return hermano.buscar(palabraRestante);

	}







	/////////////////////////IMPRESION////////////////////////////////////////	


	public DallaTia<T> buscarPorPrefijo()
	{
		DallaTia<T> resp = new DallaTia<T>();
		recorrerArbol(resp);
		return resp;
	}

	/**
	 * Recorre el arbol
	 * @param iter
	 */
	public void recorrerArbol(DallaTia<T> iter)
	{
		//Agregar
		if(elemento!=null)
		{
			iter.add(elemento);
		}
		for (NodoTrie<T> nodo = hijo; nodo!=null; nodo=nodo.darHermano()) 
		{
			nodo.recorrerArbol(iter);
		}
	}


	@Override
	public int compareTo(NodoTrie<T> o) {
		// Case is ignored, so 'A' and 'a' share a node. The node keeps the case of the first
		// insertion.
		char yo = Character.toLowerCase(caracter);
		char otro = Character.toLowerCase(o.caracter);
		if(yo== otro)
		{
			return 0;
		}
		if(yo<otro)
		{
			return -1;
		}
		return 1;

	}
	public void imprimirMapa(int nivel)
	{
		//espacios
		for (int i = 0; i < nivel-1; i++) {
			System.out.print("\t");
			if(i<nivel-2)
			{
				System.out.print("|");
			}
		}
		String textoElemento = elemento!=null?elemento.toString():"";
		System.out.print(caracter + ": "+textoElemento);
		System.out.print("\t");
		for (NodoTrie<T> nodo = hijo; nodo != null; nodo=nodo.darHermano()) {
			System.out.println();
			nodo.imprimirMapa(nivel+1);
		}
	}
	public NodoTrie<T> darHermano() {
		return hermano;
	}
	public NodoTrie<T> darHijo() {
		return hijo;
	}

	public void darPrefijosComunes(DallaTia<String> iter, String palabraFormada)
	{
		if(hijo!=null)
		{
			// Only branching nodes are listed, meaning ones whose first child has a sibling. The
			// count covers every element in this subtree, including this node's own.
			String palabraHastaAhora = palabraFormada.concat(Character.toString(caracter));
			if(hijo.darHermano()!=null)
			{
				System.out.println(hijo.darHermano());
				//Agregar
				DallaTia<T> iterNum = new DallaTia<T>();
				this.recorrerArbol(iterNum);
				System.out.println("jjj");
				int i = 0;
				while(iterNum.hasNext())
				{
					iterNum.next();
					i++;
					System.out.println(i);
				}
				iter.add(palabraHastaAhora+"-["+i+"]");
			}
			for (NodoTrie<T> nodo = hijo; nodo != null; nodo = nodo.darHermano()) {
				nodo.darPrefijosComunes(iter, palabraHastaAhora);
			}
		}
	}


	/**
	 * Starts from the root's children, so the root character never appears in a prefix.
	 */
	public void darPrefijosComunsArbol(DallaTia<String> iter, String palabraFormada)
	{
		for (NodoTrie<T> nodo = hijo; nodo != null; nodo = nodo.darHermano()) {
			nodo.darPrefijosComunes(iter, palabraFormada);
		}
	}
	/**
	 * Returns the next free index. resp needs room for every element in the subtree, which are
	 * filled in the same order as recorrerArbol.
	 */
	public int toArray(Object[] resp, int i)
	{
		int indice = i;
		if(elemento!=null)
		{
			resp[indice] = elemento;
			indice++;
		}
		//Cada hijo devuelve el siguiente indice libre
		for (NodoTrie<T> nodo = hijo; nodo!=null; nodo = nodo.darHermano()) {
			indice=nodo.toArray(resp,indice);
		}
		return indice;
	}
}
