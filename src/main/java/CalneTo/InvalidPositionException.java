/*
 * Checked exception for null, removed, foreign-typed or unfound positions and refused removals.
 */
package CalneTo;

@SuppressWarnings("serial")
public class InvalidPositionException extends Exception {
	public InvalidPositionException(String error) {
		super(error);
	}
}
