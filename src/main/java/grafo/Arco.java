/*
 * Directed weighted arc linking an origin vertex to a destination vertex, with cost info that
 * gives either a default cost or a cost for a named cost type.
 */
package grafo;

import java.io.Serializable;

public class Arco<A extends IInfoArco, V extends IInfoVertice<K>, K extends Comparable<K>> implements Serializable, Comparable<Arco<A, V, K>> {

	private static final long serialVersionUID = 1L;
	private A infoCosto;
	private Vertice<A, V, K> vOrigen;
	private Vertice<A, V, K> vDestino;

	public Arco(A infoCostoP, Vertice<A, V, K> origen, Vertice<A, V, K> destino) {
		this.vDestino = destino;
		this.vOrigen = origen;
		this.infoCosto = infoCostoP;
	}

	public int getCosto() {
		return infoCosto.darCosto();
	}

	public int getCosto(String tipoCosto) {
		return infoCosto.darCosto(tipoCosto);
	}

	public A getInfoCosto() {
		return infoCosto;
	}

	public Vertice<A, V, K> getOrigen() {
		return vOrigen;
	}

	public Vertice<A, V, K> getDestino() {
		return vDestino;
	}

	/**
	 * Arcs are ordered by origin id, then destination id, ignoring cost info. Two arcs with equal
	 * endpoint ids compare as 0, which lets an arc with null cost info act as a lookup key.
	 */
	public int compareTo(Arco<A, V, K> arco) {
		if (arco.getOrigen().getId().compareTo(vOrigen.getId()) == 0 && arco.getDestino().getId().compareTo(vDestino.getId()) == 0) {
			return 0;
		}
		int comparacion = vOrigen.getId().compareTo(arco.getOrigen().getId());
		return comparacion != 0 ? comparacion : vDestino.getId().compareTo(arco.getDestino().getId());
	}
}
