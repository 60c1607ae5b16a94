/*
 * Checked exception with no state beyond the message given at construction.
 */
package Excepciones;

public class IteradorException extends Exception 
{

	private static final long serialVersionUID = 1L;
	public IteradorException(String mensaje)
	{
		super(mensaje);	
	}
	

}
