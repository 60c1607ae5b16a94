/*
 * Checked exception that keeps, besides its message, a second string that callers read back
 * through darElemento.
 */
package ListaDE;


public class ElementoNoExisteException extends Exception 
{
	private static final long serialVersionUID = 1L;
	private String elemento;
	
	public ElementoNoExisteException(String mensaje, String nElemento)
	{
		super(mensaje);	
		elemento=nElemento;
	}
	public String darElemento()
	{
		return elemento;
	}
}
