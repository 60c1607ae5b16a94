package branoVio;

/**
 * Keys are ordered and hashed by their string alone, so ordering is lexicographic: "10" sorts
 * before "9".
 */
public class Llave implements Comparable<Llave> {

    // Atributos
    private String llave;

    // Constructor
    public Llave(String llaveP) {
        llave = llaveP;
    }

    // Métodos

    /**
     * Obtener la llave
     * 
     * @return llave
     */
    public String darLlave() {
        return llave;
    }

    /**
     * Método que compara llaves con otra llave
     * 
     * @param o llave que se requiere comparar
     * @return int que define cómo se relacionan, <0 es menor, 0 es igual, >0 es mayor
     */
    public int compareTo(Llave o) {
        return llave.compareTo(o.darLlave());
    }

    @Override
    public int hashCode() {
        return llave.hashCode();
    }

    public String toString() {
        return llave;
    }
}
