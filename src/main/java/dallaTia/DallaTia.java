/*
 * Keeps a singly linked chain of NodoIterador nodes and walks it as its own Iterator. add appends
 * at last. The cursor fields track three nodes: next is the node to return, actual is the node
 * just returned, and previous is the node before actual. remove unlinks actual through previous,
 * so it acts only after a call to next. reiniciar puts the cursor back on first for a new pass.
 */
package dallaTia;

import java.util.Iterator;

public class DallaTia<T> implements Iterator<T>
{
    //--------------------------------------------
    // Atributos
    //--------------------------------------------
    NodoIterador<T> first;
    NodoIterador<T> previous;
    NodoIterador<T> actual ;
    NodoIterador<T> next;
    NodoIterador<T> last;
    /**
     * Set when remove unlinks a middle node, so the following next() leaves previous in place,
     * because previous already sits right before the new actual.
     */
    private boolean stopPrevious;
    private int numElem;

    //--------------------------------------------
    // Constructor
    //--------------------------------------------
    public DallaTia()
    {
    	first = null;
        previous = null;
        actual = null;
        next = null;
        last = null;
        stopPrevious = false;
    }

    //--------------------------------------------
    // Métodos Comand
    //--------------------------------------------
    public void reiniciar()
    {
        next = first;
        previous = null;
        actual = null;
    }

    public NodoIterador<T> getFirst()
    {
        return first;
    }

    public NodoIterador<T> getPrevious()
    {
        return previous;
    }

    public NodoIterador<T> getActual()
    {
        return actual;
    }

    public NodoIterador<T> getNext()
    {
        return next;
    }

    public NodoIterador<T> getLast()
    {
        return last;
    }

    public void add(T nElement)
    {
        NodoIterador<T> nuevoNodo = new NodoIterador<>(nElement);
        if (first == null)
        {
            first = nuevoNodo;
            last = nuevoNodo;
            // The cursor starts on the first node added; later appends only extend the chain past
            // last.
            next = nuevoNodo;
        } else
        {
            last.setNext(nuevoNodo);
            last = nuevoNodo;
        }
        numElem++;
    }

    @Override
    public boolean hasNext()
    {
        return next != null;
    }

    @Override
    public T next()
    {
        if (next == null)
        {
            return null;
        }
        T elementoDeRetorno = next.getElement();

        if (next == first)
        {
            actual = first;
        } else if (next == first.getNext())
        {
            actual = actual.getNext();
            previous = first;
            stopPrevious = false;
        } else
        {
            actual = actual.getNext();
            if (!stopPrevious)
            {
                previous = previous.getNext();
            } else
            {
                stopPrevious = false;
            }
        }
        next = next.getNext();
        return elementoDeRetorno;
    }

    @Override
    public void remove()
    {
        if (actual != null)
        {
            // With no previous, actual was first; with no next, actual was last. Example: in a,b,c
            // after two calls to next, actual=b, previous=a, next=c; remove links a to c, and the
            // next call returns c while previous stays on a.
            if (previous == null && next == null)
            {
                actual = null;
                first = null;
                last = null;
            } else if (previous == null)
            {
                actual = null;
                first = next;
            } else if (next == null)
            {
                previous.setNext(null);
                actual = null;
                last = previous;
            } else
            {
                previous.setNext(next);
                stopPrevious = true;
            }
        }
        numElem--;
    }

    public int numElementos()
    {
        return numElem;
    }

}
