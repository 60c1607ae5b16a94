/*
 * Exercises a priority queue whose elements are identified through their natural order and ranked
 * by a separate comparator. It checks that iteration runs from highest priority down, that removal
 * and searching match on name alone, and that adding a name already present replaces it only when
 * the new priority is higher.
 */
package DalvaRel;

import static pruebas.Ayudas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;

import org.junit.Test;

public class ColaPrioridadTest {

	/**
	 * Tarea identificada por su nombre, con una prioridad aparte
	 */
	private static class Tarea implements Comparable<Tarea> {
		String nombre;
		int prioridad;

		Tarea(String nombre, int prioridad) {
			this.nombre = nombre;
			this.prioridad = prioridad;
		}

		/**
		 * Compares only by name, so two tasks with the same name compare as 0 whatever their
		 * priorities; the queue relies on this to find an existing task.
		 */
		public int compareTo(Tarea o) {
			return nombre.compareTo(o.nombre);
		}

		public String toString() {
			return nombre + prioridad;
		}
	}

	/**
	 * Orders tasks by priority alone, so the queue ranks them with this comparator and ignores the
	 * name order.
	 */
	private static final Comparator<Tarea> PRIORIDAD = Comparator.comparingInt(t -> t.prioridad);

	@Test
	public void testOrdenPorPrioridadAtenderEliminar() {
		ColaPrioridad<Tarea> cola = new ColaPrioridad<>(PRIORIDAD);
		assertTrue(cola.agregarElemento(new Tarea("a", 2)));
		assertTrue(cola.agregarElemento(new Tarea("b", 5)));
		assertTrue(cola.agregarElemento(new Tarea("c", 1)));
		assertTrue(cola.agregarElemento(new Tarea("d", 3)));
		// The highest priority comes first, whatever order the tasks were added in.
		assertEquals("b5 d3 a2 c1", texto(cola.iterator()));
		assertEquals(4, cola.darLongitud());
		assertEquals("b5", cola.atender().toString());
		// A priority of 0 still finds a2, because the match is made on the name only.
		assertEquals("a2", cola.eliminarElemento(new Tarea("a", 0)).toString());
		assertNull(cola.eliminarElemento(new Tarea("z", 0)));
		assertEquals("d3 c1", texto(cola.iterator()));
		assertEquals(2, cola.darLongitud());
	}

	@Test
	public void testReemplazaSoloPorMayorPrioridad() {
		ColaPrioridad<Tarea> cola = new ColaPrioridad<>(PRIORIDAD);
		cola.agregarElemento(new Tarea("a", 4));
		cola.agregarElemento(new Tarea("b", 3));
		cola.agregarElemento(new Tarea("c", 2));
		// a1 and c1 are lower than the stored a4 and c2, so both are refused; c9 and a5 are higher
		// and replace the stored entries, leaving the length at 3.
		assertFalse(cola.agregarElemento(new Tarea("a", 1)));
		assertFalse(cola.agregarElemento(new Tarea("c", 1)));
		assertTrue(cola.agregarElemento(new Tarea("c", 9)));
		assertTrue(cola.agregarElemento(new Tarea("a", 5)));
		assertEquals("c9 a5 b3", texto(cola.iterator()));
		assertEquals(3, cola.darLongitud());
	}
}
