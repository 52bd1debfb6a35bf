/*
 * Handle to one stored element, implemented by the tree's Node class.
 */
package CalneTo;

public interface Position<E> {
	E element();
}
