/*
 * Tree node holding an element, its parent (null at the root) and its ordered children, which
 * LinkedTree rewires directly.
 */
package CalneTo;

import TDALista.DoubleLinkedList;
import TDALista.PositionList;

public class Node<E> implements Position<E> {

	protected E element;
	protected Node<E> father;
	protected PositionList<Node<E>> childs;
	
	public Node (E e, Node<E> f) {
		this.element = e;
		this.father = f;
		this.childs = new DoubleLinkedList<Node<E>>();
	}
	
	@Override
	public E element() {
		return this.element;
	}

	public Node<E> get_father() {
		return this.father;
	}
	
	public PositionList<Node<E>> get_childs() {
		return this.childs;
	}

	/**
	 * Setting null marks the node as removed, and check_position then rejects it.
	 */
	public void set_element(E e) {
		this.element = e;
	}
	
	public void set_father(Node<E> f) {
		this.father = f;
	}
}
