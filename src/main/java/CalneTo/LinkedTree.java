/*
 * Linked ordered tree: each Node holds its parent and a DoubleLinkedList of children, and the tree
 * keeps only the root and a node count. Every operation given a handle first validates it and
 * casts it with check_position. Sibling inserts and removals find the node's slot in its parent's
 * child list by a linear search in find_position_in_list, then edit that list. Traversals fill a
 * new list by a recursive pre-order walk, so iterators and position lists are snapshots taken at
 * call time.
 */
package CalneTo;

import TDALista.DoubleLinkedList;
import TDALista.EmptyListException;
import TDALista.PositionList;

import java.util.Iterator;

public class LinkedTree<E> implements Tree<E>{

	protected Node<E> root = null;
	/**
	 * Count of live nodes; methods test it, not root, to decide whether the tree is empty.
	 */
	protected int size = 0;

	@Override
	public int size() {
		return this.size;
	}

	@Override
	public boolean isEmpty() {
		if (this.size == 0)
			return true;
		return false;
	}
	
	@Override
	public Iterator<E> iterator() {
		PositionList<E> to_return = new DoubleLinkedList<E>();
		// Pre-order copy: a root A with children B (which has child D) and C yields A, B, D, C.
		if (this.size != 0) 
			this.pre_order_elements(to_return, this.root);
		return to_return.iterator();
	}

	@Override
	public Iterable<Position<E>> positions() {
		PositionList<Position<E>> to_return = new DoubleLinkedList<Position<E>>();
		if (this.size != 0) 
			this.pre_order_positions(to_return, this.root);
		return to_return;
	}

	@Override
	public E replace(Position<E> v, E e) throws InvalidPositionException {
		Node<E> n = this.check_position(v);
		// Returns the old element and keeps the node in place, so existing handles stay valid;
		// setting null makes later checks treat the node as removed.
		E to_return = n.element();
		n.set_element(e);
		return to_return;
	}

	@Override
	public Position<E> root() throws EmptyTreeException {
		if (this.size == 0)
			throw new EmptyTreeException("Root() sobre árbol vacío");
		return this.root;
	}

	@Override
	public Position<E> parent(Position<E> v) throws InvalidPositionException, BoundaryViolationException {
		Node<E> n = this.check_position(v);
		// Only the root has no parent, so asking for it is a boundary error instead of a null
		// result.
		if (n == this.root)
			throw new BoundaryViolationException("Parent() sobre la raíz del árbol");
		return n.get_father();
	}

	@Override
	public Iterable<Position<E>> children(Position<E> v) throws InvalidPositionException {
		Node<E> n = this.check_position(v);
		PositionList<Position<E>> to_return = new DoubleLinkedList<Position<E>>();
		// Child order is kept; the returned list is new, so editing it does not change the tree.
		for (Node<E> c : n.get_childs())
			to_return.addLast(c);
		return to_return;
	}

	@Override
	public boolean isInternal(Position<E> v) throws InvalidPositionException {
		Node<E> n = this.check_position(v);
		return !n.get_childs().isEmpty();
	}

	@Override
	public boolean isExternal(Position<E> v) throws InvalidPositionException {
		Node<E> n = this.check_position(v);
		return n.get_childs().isEmpty();
	}

	@Override
	public boolean isRoot(Position<E> v) throws InvalidPositionException {
		Node<E> n = this.check_position(v);
		if (n == this.root)
			return true;
		return false;
	}

	@Override
	public void createRoot(E e) throws InvalidOperationException {
		if (this.size != 0)
			throw new InvalidOperationException("createRoot() sobre árbol no vacío");
		// The root gets a null parent; all other inserts need a valid handle, so this is the only
		// way to add the first node.
		this.root = new Node<E>(e, null);
		this.size++;
	}

	@Override
	public Position<E> addFirstChild(Position<E> p, E e) throws InvalidPositionException {
		Node<E> n = check_position(p);
		Node<E> new_node = new Node<E>(e, n);
		n.get_childs().addFirst(new_node);
		this.size++;
		return new_node;
	}

	@Override
	public Position<E> addLastChild(Position<E> p, E e) throws InvalidPositionException {
		Node<E> n = check_position(p);
		Node<E> new_node = new Node<E>(e, n);
		n.get_childs().addLast(new_node);
		this.size++;
		return new_node;
	}

	@Override
	public Position<E> addBefore(Position<E> p, Position<E> rb, E e) throws InvalidPositionException {
		Node<E> father = this.check_position(p);
		// rb must also be a current child of p: otherwise the search below returns null and the
		// call fails before anything is linked or counted.
		Node<E> rc = this.check_position(rb);
		Node<E> new_child = new Node<E>(e, father);
		TDALista.Position<Node<E>> list_pos_child = null;
		// Busqueda de la posición
		list_pos_child = this.find_position_in_list(father.get_childs(), rc);
		if (list_pos_child == null)
			throw new InvalidPositionException("addBefore() con posición rb inválida");
		try {
			// A list-level position error is caught without being reported, and size is increased
			// after the try either way.
			father.get_childs().addBefore(list_pos_child, new_child);
		} catch (TDALista.InvalidPositionException e1) {
		}
		this.size++;
		return new_child;
	}

	@Override
	public Position<E> addAfter(Position<E> p, Position<E> lb, E e) throws InvalidPositionException {
		Node<E> father = this.check_position(p);
		Node<E> lc = this.check_position(lb);
		Node<E> new_child = new Node<E>(e, father);
		TDALista.Position<Node<E>> list_pos_child = null;
		// Busqueda de la posición
		list_pos_child = this.find_position_in_list(father.get_childs(), lc);
		if (list_pos_child == null)
			throw new InvalidPositionException("addAfter() con posición rb inválida");
		try {
			father.get_childs().addAfter(list_pos_child, new_child);
		} catch (TDALista.InvalidPositionException e1) {
		}
		this.size++;
		return new_child;
	}

	@Override
	public void removeExternalNode(Position<E> p) throws InvalidPositionException {
		Node<E> n = this.check_position(p);
		if (!n.get_childs().isEmpty())
			throw new InvalidPositionException("removeExternalNode sobre una posición interna");
		this.removeNode(n);
	}

	@Override
	public void removeInternalNode(Position<E> p) throws InvalidPositionException {
		Node<E> n = this.check_position(p);
		// Only internal nodes pass; removeNode moves their children up and refuses a root with two
		// or more children.
		if (n.get_childs().isEmpty())
			throw new InvalidPositionException("removeInternalNode sobre una posición externa");
		this.removeNode(n);
	}

	@Override
	public void removeNode(Position<E> p) throws InvalidPositionException {
		Node<E> n_to_remove = this.check_position(p);
		Node<E> father = n_to_remove.get_father();
		Node<E> child_of_n = null;
		PositionList<Node<E>> childs = n_to_remove.get_childs();
		PositionList<Node<E>> brothers = null;
		TDALista.Position<Node<E>> list_pos_in_brothers = null;
		try {
			// A non-root node's children take its place among its siblings: with parent children
			// [X, N, Y] and N's children [a, b], each child is inserted before N, giving [X, a, b,
			// N, Y], then N is removed, leaving [X, a, b, Y].
			if (n_to_remove != this.root) {
				// No es la raíz
				// Búsqueda de la posición en la lista (hermanos + este)
				brothers = father.get_childs();
				list_pos_in_brothers = this.find_position_in_list(father.get_childs(), n_to_remove);
				if (list_pos_in_brothers == null)
					throw new InvalidPositionException("La posición p no se encuentra en la lista del padre");
				// Transplantación de los hijos de n_to_remove a la lista de hermanos de n_to_remove
				// Sin perder el orden!
				while (!childs.isEmpty()) {
					// Taking from the front and inserting each child before n_to_remove keeps the
					// children in their original order.
					child_of_n = childs.remove(childs.first());
					child_of_n.set_father(father);
					brothers.addBefore(list_pos_in_brothers, child_of_n);
				}
				// El método anterior no removió a n_to_remove de su lista de hermanos,
				// hacemos afuera esto pero como sigue siendo una operación valida la realizamos
				brothers.remove(list_pos_in_brothers);
			}
			else if (childs.size() == 0)
				// Se borra la raíz sin hijos
				this.root = null;
			else if (childs.size() == 1) {
				// Se borra la raíz con 1 solo hijo
				child_of_n = childs.remove(childs.first());
				// The promoted child loses its parent link, since as the new root it has none.
				child_of_n.set_father(null);
				this.root = child_of_n;
			}
			else
				throw new InvalidPositionException("Remove() No se puede eliminar raíz con hijos > 1");
			// En cualquier caso hacemos esto
			n_to_remove.set_father(null);
			// A null element makes check_position reject any handle still pointing at this removed
			// node.
			n_to_remove.set_element(null);
			this.size--;
		} catch (EmptyListException e) {
		} catch (TDALista.InvalidPositionException e) {
		}
	}

	// Métodos auxiliares
	private Node<E> check_position(Position<E> p) throws InvalidPositionException {
		// Checks run in order: null handle, removed node (null element), then empty tree; a node
		// that stores null as its element is also rejected here.
		if (p == null)
			throw new InvalidPositionException("Posición parametriza inválida");
		if (p.element() == null)
			throw new InvalidPositionException("Posición eliminada o inválida");
		if (this.size == 0)
			throw new InvalidPositionException("Posición parametriza inválida");
		try {
			// A handle of another Position class fails this cast and is reported as
			// InvalidPositionException.
			return (Node<E>) p;
		} catch (ClassCastException e) {
			throw new InvalidPositionException("Posición no corresponde a una posición de árbol");
		}
	}

	/**
	 * Linear scan from first to last; Node declares no equals, so matching is by identity. Returns
	 * null for an empty list, an absent node or a caught list exception.
	 */
	private TDALista.Position<Node<E>> find_position_in_list(PositionList<Node<E>> l, Node<E> n) {
		TDALista.Position<Node<E>> to_return = null;
		TDALista.Position<Node<E>> list_pos = null;
		boolean found = false;
		try {
			list_pos = l.isEmpty() ? null : l.first();
			while (list_pos != null && !found) {
				if (n.equals(list_pos.element())) {
					found = true;
					to_return = list_pos;
				}
				else
					list_pos = (list_pos == l.last()) ? null : l.next(list_pos);
			}
		} catch (EmptyListException | TDALista.InvalidPositionException | TDALista.BoundaryViolationException e) {
		}
		return to_return;
	}
	/**
	 * Almacena en la lista pasada por parámetro los elementos del árbol según un recorrido pre-order
	 * @param pre_order : lista a ser cargada por referencia
	 * @param vertex : puntero al vertice que estamos trabajando
	 */
	private void pre_order_elements(PositionList<E> pre_order, Node<E> vertex) {
		pre_order.addLast(vertex.element);
		for (Node<E> c : vertex.get_childs())
			pre_order_elements(pre_order, c);
	}
	/**
	 * Almacena en la lista pasada por parámetro las posiciones del árbol según un recorrido pre-order
	 * @param pre_order : lista a ser cargada por referencia
	 * @param vertex : puntero al vertice que estamos trabajando
	 */
	private void pre_order_positions(PositionList<Position<E>> pre_order, Node<E> vertex) {
		// Adds the Node itself, so the returned handles are live nodes usable in later calls.
		pre_order.addLast(vertex);
		for (Node<E> c : vertex.get_childs())
			pre_order_positions(pre_order, c);
	}
}
