/*
 * Action that passes only the key field of the captured TrackInfo, not the whole item, to the
 * callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackInvoker2 implements Function0 {
	private Function1 callback;
	private TrackInfo item;

	public ValueCallbackInvoker2(Function1 callback, TrackInfo item) {
		this.callback = callback;
		this.item = item;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// The key is read each time this runs, not at construction.
		this.callback.invoke(this.item.key);
		return Unit.INSTANCE;
	}
}
