/*
 * Checked exception LinkedTree.root throws when the tree has no nodes.
 */
package CalneTo;

@SuppressWarnings("serial")
public class EmptyTreeException extends Exception {
	public  EmptyTreeException (String error) {
		super (error);
	}
}
