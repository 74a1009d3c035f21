/*
 * Node holding a link destination that dispatches itself to the visitor.
 */
package app.network;

public class LinkNode extends Node {
	public String destination;
	
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
