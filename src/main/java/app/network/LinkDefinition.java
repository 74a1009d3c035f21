/*
 * Node carrying a destination and a private title, dispatched to the visitor. toStringAttributes
 * prints both fields.
 */
package app.network;

public class LinkDefinition extends Node {
	public String destination;
	private String title;
	
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	@Override // Node
	protected final String toStringAttributes() {
		// For example, it produces "destination=/a, title=null" when no title was set, because
		// StringBuilder appends null as the text null.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("destination=");
		stringBuilder.append(destination);
		stringBuilder.append(", title=");
		stringBuilder.append(title);
		return stringBuilder.toString();
	}
	
	public LinkDefinition() {}
	
	public LinkDefinition(String destination, String title) {
		this.destination = destination;
		this.title = title;
	}
}
