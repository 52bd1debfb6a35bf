/*
 * Drives the tree through root creation, child and sibling insertion, node removal and a failing
 * parent lookup, printing the element sequence before and after the removal. The handle b from
 * addLastChild is kept to place A beside it and later to remove it.
 */
import CalneTo.BoundaryViolationException;
import CalneTo.LinkedTree;
import CalneTo.Position;

/**
 * Builds a small tree, prints it in preorder, removes an internal node and prints it again.
 */
public class TreeExample {
	public static void main(String[] args) throws Exception {
		LinkedTree<String> tree = new LinkedTree<String>();
		tree.createRoot("raíz");
		Position<String> root = tree.root();
		Position<String> b = tree.addLastChild(root, "B");
		tree.addLastChild(b, "B1");
		tree.addLastChild(b, "B2");
		// The parent comes first, then the sibling; A goes ahead of B among the root's children.
		tree.addBefore(root, b, "A");
		tree.addLastChild(root, "C");
		print_preorder(tree);

		// B's children take its place among the root's children.
		tree.removeNode(b);
		print_preorder(tree);

		try {
			tree.parent(root);
		} catch (BoundaryViolationException e) {
			System.out.println("Error capturado: " + e.getMessage());
		}
	}

	private static void print_preorder(LinkedTree<String> tree) {
		StringBuilder line = new StringBuilder("Preorden (" + tree.size() + " nodos):");
		for (String e : tree)
			line.append(' ').append(e);
		System.out.println(line);
	}
}
