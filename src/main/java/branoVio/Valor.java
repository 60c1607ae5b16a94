/*
 * Wraps a Llave as the identifier carried by a graph vertex.
 */
package branoVio;

import grafo.IInfoVertice;

public class Valor implements IInfoVertice<Llave> {
    private Llave id;

    public Valor(Llave idP) {
        id = idP;
    }

    public Llave darId() {
        return id;
    }
}
