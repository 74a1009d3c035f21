/*
 * Unboxes its Integer argument and returns the matching TextWindow item from getItem; other
 * argument types throw ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IntDelegateLambda implements Function1 {
	private TextWindow textWindow;

	@Override
	public final Object invoke(Object obj) {
		return this.textWindow.getItem(((Integer) obj).intValue());
	}

	public IntDelegateLambda(TextWindow textWindow) {
		this.textWindow = textWindow;
	}
}
