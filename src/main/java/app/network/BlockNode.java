/*
 * Base for block-level nodes. setParent rejects any parent that is not a BlockNode with
 * IllegalArgumentException, which keeps the cast in getParentBlock valid.
 */
package app.network;

public abstract class BlockNode extends Node {
	
	public final BlockNode getParentBlock() {
		return (BlockNode) super.getParent();
	}
	
	@Override // Node
	protected final void setParent(Node node) {
		if (!(node instanceof BlockNode)) {
			throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
		} else {
			super.setParent(node);
			return;
		}
	}
}
