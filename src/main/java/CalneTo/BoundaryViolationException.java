/*
 * Checked exception LinkedTree throws when asked for the root's parent.
 */
package CalneTo;

@SuppressWarnings("serial")
public class BoundaryViolationException extends Exception {
	public BoundaryViolationException(String error) {
		super(error);
	}
}
