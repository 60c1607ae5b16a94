/*
 * Vertex payload that supplies the comparable id used as the graph key.
 */
package grafo;

public interface IInfoVertice<K extends Comparable<K>> {
	public K darId();
}
