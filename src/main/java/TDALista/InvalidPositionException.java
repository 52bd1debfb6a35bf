/*
 * Checked exception holding only a message; it is declared by every position-taking list
 * operation.
 */
package TDALista;

/**
 * Thrown for null positions, positions of another class and removed ones.
 */
@SuppressWarnings("serial")
public class InvalidPositionException extends Exception {
	public InvalidPositionException(String error) {
		super(error);
	}
}
