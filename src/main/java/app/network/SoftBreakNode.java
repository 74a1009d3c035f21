/*
 * Final node without data that passes itself to the visitor.
 */
package app.network;

public final class SoftBreakNode extends Node {
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
