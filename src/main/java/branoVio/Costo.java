/*
 * Wraps a fixed integer cost, set at construction, as the information carried by a graph arc.
 */
package branoVio;

import grafo.IInfoArco;

public class Costo implements IInfoArco {
    private int cost;

    public Costo(int costP) {
        cost = costP;
    }

    public int darCosto() {
        return cost;
    }

    @Override
    public int darCosto(String tipoCosto) {
        return 0;
    }
}
