/*
 * Contract for an ordered general tree reached through Position handles: size, root, parent and
 * child queries, element replacement, building from createRoot followed by child and sibling
 * inserts, and three removal variants. Element iteration comes from Iterable, and positions()
 * lists the handles. Most operations declare InvalidPositionException for handles an
 * implementation rejects.
 */
package CalneTo;

import java.util.Iterator;

public interface Tree<E> extends Iterable<E> {
	int size();
	boolean isEmpty();
	Iterator<E> iterator();
	Iterable<Position<E>> positions();
	E replace (Position<E> v, E e) throws InvalidPositionException;
	Position<E> root() throws EmptyTreeException;
	Position<E> parent(Position<E> v) throws InvalidPositionException, BoundaryViolationException;
	Iterable<Position<E>> children(Position<E> v) throws InvalidPositionException;
	boolean isInternal(Position<E> v) throws InvalidPositionException;
	boolean isExternal(Position<E> v) throws InvalidPositionException;
	boolean isRoot(Position<E> v) throws InvalidPositionException;
	void createRoot (E e) throws InvalidOperationException;
	Position<E> addFirstChild(Position<E> p, E e) throws InvalidPositionException;
	Position<E> addLastChild(Position<E> p, E e) throws InvalidPositionException;
	Position<E> addBefore(Position<E> p, Position<E> rb, E e) throws InvalidPositionException;
	Position<E> addAfter(Position<E> p, Position<E> lb, E e) throws InvalidPositionException;
	void removeExternalNode(Position<E> p) throws InvalidPositionException;
	void removeInternalNode(Position<E> p) throws InvalidPositionException;
	void removeNode(Position<E> p) throws InvalidPositionException;
}
