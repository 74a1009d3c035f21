/*
 * Block node with an integer level that dispatches itself to the visitor.
 */
package app.network;

public class HeadingBlock extends BlockNode {
	public int level;
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
