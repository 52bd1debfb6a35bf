/*
 * Checked exception holding only a message; callers must declare or catch it.
 */
package TDALista;

/**
 * Thrown by next() on the last position of the list.
 */
@SuppressWarnings("serial")
public class BoundaryViolationException extends Exception {
	public BoundaryViolationException(String error) {
		super(error);
	}
}
