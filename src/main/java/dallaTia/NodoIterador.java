/*
 * One link of the singly linked chain that DallaTia builds: it holds an element fixed at
 * construction and a reference to the following node, which stays null, marking the end, until
 * setNext changes it.
 */
package dallaTia;

public class NodoIterador<T>
{
	//--------------------------------------------
		// Atributos
		//--------------------------------------------
    private T element;
    private NodoIterador<T> nodoNext;
    
    //--------------------------------------------
    // Constructor
    //--------------------------------------------
    public NodoIterador(T nElement)
    {
    	element = nElement;
    }
    
    //--------------------------------------------
    // Métodos Comand
    //--------------------------------------------
    public void setNext(NodoIterador<T> nNodoNext)
    {
    	nodoNext = nNodoNext;
    }
    
    //--------------------------------------------
    // Métodos Query
    //--------------------------------------------
    public NodoIterador<T> getNext()
    {
    	return nodoNext;
    }
     
    public T getElement()
    {
    	return element;
    }
}
