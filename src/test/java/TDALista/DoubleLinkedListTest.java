/*
 * Walks one list through every PositionList operation. It checks that reads on an empty list fail,
 * that insertions at the ends and around c give a, b, c, d, and that a removed position is refused
 * afterwards.
 */
package TDALista;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DoubleLinkedListTest {

	@Test
	void list_rules() throws Exception {
		PositionList<String> l = new DoubleLinkedList<String>();
		assertThrows(EmptyListException.class, () -> l.first());
		assertThrows(EmptyListException.class, () -> l.last());
		l.addLast("c");
		l.addFirst("a");
		Position<String> c = l.last();
		l.addBefore(c, "b");
		l.addAfter(c, "d");
		Position<String> b = l.next(l.first());
		assertEquals("b", l.remove(b));
		List<String> seen = new ArrayList<String>();
		l.forEach(seen::add);
		assertEquals(List.of("a", "c", "d"), seen);
		assertEquals(3, l.size());
		assertThrows(BoundaryViolationException.class, () -> l.next(l.last()));
		// remove nulled b's links, so check_position now refuses it.
		assertThrows(InvalidPositionException.class, () -> l.remove(b));
	}
}
