/*
 * Operations implemented by DoubleLinkedList: end reads that throw EmptyListException on an empty
 * list, end insertions that cannot fail, and position-based calls that may reject their position
 * with InvalidPositionException.
 */
package TDALista;

/**
 * Ordered list accessed through positions. Iterating it yields the elements in list order.
 */
public interface PositionList<E> extends Iterable<E> {
	int size();
	boolean isEmpty();
	Position<E> first() throws EmptyListException;
	Position<E> last() throws EmptyListException;
	Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException;
	void addFirst(E e);
	void addLast(E e);
	void addBefore(Position<E> p, E e) throws InvalidPositionException;
	void addAfter(Position<E> p, E e) throws InvalidPositionException;
	E remove(Position<E> p) throws InvalidPositionException;
}
