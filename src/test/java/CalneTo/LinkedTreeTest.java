/*
 * Exercises LinkedTree through its public operations, comparing the element and position sequences
 * gathered by list_of with expected lists. The tests check that iteration is preorder and that
 * removing a node splices its children into its place. They also check that each misuse raises its
 * own exception: a second root, a sibling under the wrong parent, a parent lookup on the root or
 * on a removed node, and removal of the wrong kind of node.
 */
package CalneTo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LinkedTreeTest {

	/**
	 * Copies any Iterable into a list so whole orders can be compared with a single assertEquals.
	 */
	private static <E> List<E> list_of(Iterable<E> it) {
		List<E> to_return = new ArrayList<E>();
		it.forEach(to_return::add);
		return to_return;
	}

	@Test
	void build() throws Exception {
		LinkedTree<String> t = new LinkedTree<String>();
		assertTrue(t.isEmpty());
		t.createRoot("r");
		Position<String> a = t.addLastChild(t.root(), "a");
		t.addFirstChild(t.root(), "f");
		t.addLastChild(a, "a1");
		assertEquals(4, t.size());
		// f was added as the first child after a was added, so the preorder is r, then f, then a
		// followed by its child a1.
		assertEquals(List.of("r", "f", "a", "a1"), list_of(t));
		assertThrows(InvalidOperationException.class, () -> t.createRoot("x"));
	}

	@Test
	void insert_beside_sibling() throws Exception {
		LinkedTree<String> t = new LinkedTree<String>();
		t.createRoot("r");
		Position<String> r = t.root();
		Position<String> b = t.addLastChild(r, "b");
		Position<String> d = t.addLastChild(r, "d");
		t.addBefore(r, b, "a");
		t.addAfter(r, b, "c");
		assertEquals(List.of("r", "a", "b", "c", "d"), list_of(t));
		// b is not d's parent, so the insertion is refused and the size stays at 5.
		assertThrows(InvalidPositionException.class, () -> t.addBefore(b, d, "x"));
		assertEquals(5, t.size());
	}

	@Test
	void navigate() throws Exception {
		LinkedTree<String> t = new LinkedTree<String>();
		assertThrows(EmptyTreeException.class, () -> t.root());
		t.createRoot("r");
		Position<String> r = t.root();
		Position<String> a = t.addLastChild(r, "a");
		Position<String> b = t.addLastChild(r, "b");
		assertSame(r, t.parent(a));
		assertEquals(List.of(a, b), list_of(t.children(r)));
		assertTrue(t.isRoot(r) && t.isInternal(r) && !t.isExternal(r));
		assertTrue(!t.isRoot(a) && t.isExternal(a) && !t.isInternal(a));
		assertThrows(BoundaryViolationException.class, () -> t.parent(r));
	}

	@Test
	void traverse() throws Exception {
		LinkedTree<String> t = new LinkedTree<String>();
		t.createRoot("r");
		Position<String> r = t.root();
		Position<String> a = t.addLastChild(r, "a");
		Position<String> a1 = t.addLastChild(a, "a1");
		Position<String> b = t.addLastChild(r, "b");
		// Both are taken before "later" is added, and the expected lists leave it out, so the test
		// expects snapshots rather than live views.
		Iterable<Position<String>> positions = t.positions();
		java.util.Iterator<String> elements = t.iterator();
		t.addLastChild(b, "later");
		assertEquals(List.of(r, a, a1, b), list_of(positions));
		assertEquals(List.of("r", "a", "a1", "b"), list_of(() -> elements));
	}

	@Test
	void replace() throws Exception {
		LinkedTree<String> t = new LinkedTree<String>();
		t.createRoot("r");
		Position<String> a = t.addLastChild(t.root(), "a");
		assertEquals("a", t.replace(a, "z"));
		assertEquals(List.of("r", "z"), list_of(t));
	}

	@Test
	void remove_splices_children_in_order() throws Exception {
		LinkedTree<String> t = new LinkedTree<String>();
		t.createRoot("f");
		Position<String> f = t.root();
		t.addLastChild(f, "a");
		Position<String> p = t.addLastChild(f, "p");
		t.addLastChild(f, "d");
		Position<String> b = t.addLastChild(p, "b");
		t.addLastChild(p, "c");
		t.removeNode(p);
		// p's children b and c take p's slot between a and d and keep their order; the size drops
		// by one, from 6 to 5.
		assertEquals(List.of("a", "b", "c", "d"), list_of(t.children(f)).stream().map(Position::element).toList());
		assertSame(f, t.parent(b));
		assertEquals(5, t.size());
		assertThrows(InvalidPositionException.class, () -> t.parent(p));
	}

	@Test
	void remove_rules() throws Exception {
		LinkedTree<String> t = new LinkedTree<String>();
		t.createRoot("r");
		Position<String> r = t.root();
		Position<String> a = t.addLastChild(r, "a");
		Position<String> b = t.addLastChild(r, "b");
		// removeExternalNode refuses a node that has children, and removeInternalNode refuses a
		// leaf.
		assertThrows(InvalidPositionException.class, () -> t.removeExternalNode(r));
		assertThrows(InvalidPositionException.class, () -> t.removeInternalNode(a));
		// A root with two children stays.
		assertThrows(InvalidPositionException.class, () -> t.removeNode(r));
		assertEquals(List.of("r", "a", "b"), list_of(t));
		t.removeExternalNode(b);
		// A root with one child gives way to it.
		t.removeInternalNode(r);
		assertSame(a, t.root());
		assertTrue(t.isRoot(a));
		// a is now a childless root, so removing it leaves the tree empty.
		t.removeNode(a);
		assertTrue(t.isEmpty());
		assertThrows(EmptyTreeException.class, () -> t.root());
	}
}
