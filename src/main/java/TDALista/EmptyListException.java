/*
 * Checked exception holding only a message; it is declared by the PositionList reads.
 */
package TDALista;

/**
 * Thrown by first() and last() when the list holds no elements.
 */
@SuppressWarnings("serial")
public class EmptyListException extends Exception {
	public EmptyListException(String error) {
		super(error);
	}
}
