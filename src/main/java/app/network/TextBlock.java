/*
 * Block node with public level, text, marker, info and index fields, dispatched to the visitor.
 */
package app.network;

public class TextBlock extends BlockNode {
	public int level;
	public String text;
	public char marker;
	public String info;
	public int index;
	
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
