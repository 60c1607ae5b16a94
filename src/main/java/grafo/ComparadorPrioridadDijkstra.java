/*
 * Orders Dijkstra nodes by cost in reverse, ranking the cheaper node as greater: costs 2 and 5
 * give compare = 1.
 */
package grafo;

import java.io.Serializable;
import java.util.Comparator;

public class ComparadorPrioridadDijkstra<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> implements Serializable,  Comparator<NodoDijkstra<A,V,K>>{
	private static final long serialVersionUID = 1L;

	public int compare(NodoDijkstra<A, V, K> o1, NodoDijkstra<A, V, K> o2) {
		if(o1.getCosto() < o2.getCosto()) {
			return 1;
		}else if(o1.getCosto() == o2.getCosto()) {
			return 0;
		}else {
			return -1;
		}

	}

}
