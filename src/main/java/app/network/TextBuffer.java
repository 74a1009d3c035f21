/*
 * Package-private pair of a mutable StringBuilder and an index that starts at zero.
 */
package app.network;

final class TextBuffer {
	int index = 0;
	
	final StringBuilder builder = new StringBuilder();
	
	public TextBuffer() {}
}
