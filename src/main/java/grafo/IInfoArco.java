/*
 * Cost source for an arc: a default cost and costs per named type.
 */
package grafo;

public interface IInfoArco {
	public int darCosto();
	
	public int darCosto(String tipoCosto);
}
