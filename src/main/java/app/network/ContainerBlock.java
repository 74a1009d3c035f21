/*
 * Abstract block node that adds only a public open flag for subclasses.
 */
package app.network;

public abstract class ContainerBlock extends BlockNode {
	public boolean open;
}
