/*
 * Block node without fields that hands itself to the visitor's matching visit overload.
 */
package app.network;

public class BulletBlock extends BlockNode {
	@Override // Node
	public final void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
