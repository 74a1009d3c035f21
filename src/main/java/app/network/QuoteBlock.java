/*
 * Final block node without fields that dispatches itself to the visitor.
 */
package app.network;

public final class QuoteBlock extends BlockNode {
	
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
