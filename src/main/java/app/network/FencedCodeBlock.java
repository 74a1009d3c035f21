/*
 * Block node carrying an info string that dispatches itself to the visitor.
 */
package app.network;

public class FencedCodeBlock extends BlockNode {
	public String info;
	
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
