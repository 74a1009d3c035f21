/*
 * Node without data that passes itself to the visitor's matching visit.
 */
package app.network;

public class LineBreakNode extends Node {
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
