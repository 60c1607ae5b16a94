/*
 * Checked exception that carries just the constructor's message.
 */
package Excepciones;


public class LlaveInvalidaException extends Exception 
{
	private static final long serialVersionUID = 1L;
	
	public LlaveInvalidaException(String mensaje)
	{
		super(mensaje);	
	}

}
