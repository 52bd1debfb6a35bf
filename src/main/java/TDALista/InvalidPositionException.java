package TDALista;

/**
 * Thrown for null, foreign or removed positions.
 */
@SuppressWarnings("serial")
public class InvalidPositionException extends Exception {
	public InvalidPositionException(String error) {
		super(error);
	}
}
