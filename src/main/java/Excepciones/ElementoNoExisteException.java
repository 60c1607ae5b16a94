/*
 * Checked exception holding only the message passed to its constructor.
 */
package Excepciones;


public class ElementoNoExisteException extends Exception 
{
	private static final long serialVersionUID = 1L;
	
	public ElementoNoExisteException(String mensaje)
	{
		super(mensaje);	
	}
}
