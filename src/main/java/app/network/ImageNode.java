/*
 * Inline node holding an image's destination, title and alt text. Its constructor takes them in
 * destination, alt, title order.
 */
package app.network;

public final class ImageNode extends Node {
	public String destination;
	public String title;
	public String alt;
	
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	public ImageNode() {}
	
	public ImageNode(String destination, String alt, String title) {
		this.destination = destination;
		this.alt = alt;
		this.title = title;
	}
}
