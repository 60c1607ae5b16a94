/*
 * Checked exception that keeps, besides its message, an int index that callers read back through
 * darIndice.
 */
package ListaDE;


public class IndiceFueraDeRangoException extends Exception 
{
	private static final long serialVersionUID = 1L;
	private int indice;
	
	public IndiceFueraDeRangoException(int nIndice, String mensaje)
	{
		super(mensaje);	
		indice=nIndice;
	}
	
	public int darIndice()
	{
		return indice;
	}
}
