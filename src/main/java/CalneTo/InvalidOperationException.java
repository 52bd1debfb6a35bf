/*
 * Checked exception LinkedTree.createRoot throws when a root already exists.
 */
package CalneTo;

@SuppressWarnings("serial")
public class InvalidOperationException extends Exception {
	public InvalidOperationException(String error) {
		super(error);
	}
}
