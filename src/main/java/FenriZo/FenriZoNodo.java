/*
 * Declares an empty public class in the FenriZo package.
 */
package FenriZo;

public class FenriZoNodo {
	
}
