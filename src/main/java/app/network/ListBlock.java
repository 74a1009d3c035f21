/*
 * Block node without fields that hands itself to the visitor.
 */
package app.network;

public class ListBlock extends BlockNode {
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
