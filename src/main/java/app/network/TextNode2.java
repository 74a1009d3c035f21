/*
 * Node whose private text is set only through the constructor; accept dispatches it to the
 * visitor.
 */
package app.network;

public class TextNode2 extends Node {
	private String text;
	
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	public TextNode2() {}
	
	public TextNode2(String string) {
		this.text = string;
	}
}
