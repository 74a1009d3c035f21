/*
 * Maps an Integer argument to textWindow.getItem of that value; a null argument fails at unboxing
 * and a non-Integer one at the cast.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IntDelegateFunction implements Function1 {
	private TextWindow textWindow;

	@Override
	public final Object invoke(Object obj) {
		return this.textWindow.getItem(((Integer) obj).intValue());
	}

	public IntDelegateFunction(TextWindow textWindow) {
		this.textWindow = textWindow;
	}
}
