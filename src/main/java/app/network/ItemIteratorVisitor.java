/*
 * Package-private callback type whose single method receives a ListIterator over TreeNode values.
 */
package app.network;

import java.util.ListIterator;

interface ItemIteratorVisitor {
	void visit(ListIterator<TreeNode> iterator);
}
