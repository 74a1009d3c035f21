/*
 * Node pairing a destination with a private title. accept dispatches to the visitor, and
 * toStringAttributes reports both fields.
 */
package app.network;

public class ReferenceNode extends Node {
	public String destination;
	private String title;
	
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	@Override // Node
	protected final String toStringAttributes() {
		// Output has the form "destination=x, title=y"; a null field appears as the word null.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("destination=");
		stringBuilder.append(destination);
		stringBuilder.append(", title=");
		stringBuilder.append(title);
		return stringBuilder.toString();
	}
	
	public ReferenceNode() {}
	
	public ReferenceNode(String destination, String title) {
		this.destination = destination;
		this.title = title;
	}
}
