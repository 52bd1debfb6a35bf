/*
 * Keeps elements in a chain of DNode objects between two fixed sentinel nodes, so every insertion
 * and removal edits the links of real neighbours with no special case for either end. The
 * positions handed to callers are the nodes themselves. Every public method that takes a position
 * first passes it through check_position. insert_between is the one place that creates nodes and
 * raises size.
 */
package TDALista;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Doubly linked positional list. header and trailer are sentinels that are never handed out;
 * a removed node has null links, so check_position refuses it.
 */
public class DoubleLinkedList<E> implements PositionList<E> {

	protected DNode<E> header;
	protected DNode<E> trailer;
	protected int size = 0;

	public DoubleLinkedList() {
		// The sentinels point at each other, so an empty list is just header followed by trailer,
		// with size 0.
		this.header = new DNode<E>(null, null, null);
		this.trailer = new DNode<E>(null, this.header, null);
		this.header.next = this.trailer;
	}

	@Override
	public int size() {
		return this.size;
	}

	@Override
	public boolean isEmpty() {
		return this.size == 0;
	}

	@Override
	public Position<E> first() throws EmptyListException {
		if (this.size == 0)
			throw new EmptyListException("first() sobre lista vacía");
		return this.header.next;
	}

	@Override
	public Position<E> last() throws EmptyListException {
		if (this.size == 0)
			throw new EmptyListException("last() sobre lista vacía");
		return this.trailer.prev;
	}

	@Override
	public Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException {
		DNode<E> n = this.check_position(p);
		// The last real node links to the trailer rather than to null, so the end is found by
		// comparing with the sentinel.
		if (n.next == this.trailer)
			throw new BoundaryViolationException("next() sobre la última posición");
		return n.next;
	}

	@Override
	public void addFirst(E e) {
		this.insert_between(e, this.header, this.header.next);
	}

	@Override
	public void addLast(E e) {
		this.insert_between(e, this.trailer.prev, this.trailer);
	}

	@Override
	public void addBefore(Position<E> p, E e) throws InvalidPositionException {
		DNode<E> n = this.check_position(p);
		// For the first node, n.prev is the header, so inserting at the front needs no extra case.
		this.insert_between(e, n.prev, n);
	}

	@Override
	public void addAfter(Position<E> p, E e) throws InvalidPositionException {
		DNode<E> n = this.check_position(p);
		this.insert_between(e, n, n.next);
	}

	@Override
	public E remove(Position<E> p) throws InvalidPositionException {
		DNode<E> n = this.check_position(p);
		// Both neighbours exist here, because check_position has already refused null links; at
		// worst they are the sentinels.
		n.prev.next = n.next;
		n.next.prev = n.prev;
		// Null links mark the node as removed.
		n.prev = null;
		n.next = null;
		this.size--;
		return n.element;
	}

	@Override
	public Iterator<E> iterator() {
		return new Iterator<E>() {
			// Starts just past the header; on an empty list this is already the trailer, so
			// hasNext is false at once.
			private DNode<E> cursor = DoubleLinkedList.this.header.next;

			@Override
			public boolean hasNext() {
				return this.cursor != DoubleLinkedList.this.trailer;
			}

			@Override
			public E next() {
				if (!this.hasNext())
					throw new NoSuchElementException("next() sin más elementos");
				E to_return = this.cursor.element;
				this.cursor = this.cursor.next;
				return to_return;
			}
		};
	}

	// Métodos auxiliares
	private void insert_between(E e, DNode<E> prev, DNode<E> next) {
		// The new node gets its links before its neighbours point at it. prev and next must be
		// adjacent, or the nodes between them drop out of the chain.
		DNode<E> new_node = new DNode<E>(e, prev, next);
		prev.next = new_node;
		next.prev = new_node;
		this.size++;
	}

	private DNode<E> check_position(Position<E> p) throws InvalidPositionException {
		// Rejects null handles, handles that are not of class DNode, removed nodes and sentinels.
		DNode<E> n = null;
		if (p == null)
			throw new InvalidPositionException("Posición nula");
		try {
			// The cast checks only that p is a DNode; because of erasure, the element type is
			// never checked at runtime.
			n = (DNode<E>) p;
		} catch (ClassCastException e) {
			throw new InvalidPositionException("Posición no corresponde a una posición de lista");
		}
		// Sentinels fail here as well, since the header has no prev and the trailer has no next.
		if (n.prev == null || n.next == null)
			throw new InvalidPositionException("Posición eliminada o inválida");
		return n;
	}

	/**
	 * List node holding an element and its links to the previous and next nodes.
	 */
	protected static class DNode<E> implements Position<E> {
		protected E element;
		protected DNode<E> prev;
		protected DNode<E> next;

		public DNode(E e, DNode<E> p, DNode<E> n) {
			this.element = e;
			this.prev = p;
			this.next = n;
		}

		@Override
		public E element() {
			return this.element;
		}
	}
}
