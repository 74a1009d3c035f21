/*
 * Binds an index and a StoreItem2 to a two-argument callback; invoke boxes the index, calls the
 * callback with both and drops its result in favour of Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Function2InvokeWithItem implements Function0 {
	private Function2 callback;
	private int index;
	private StoreItem2 item;

	@Override
	public final Object invoke() {
		this.callback.invoke(Integer.valueOf(this.index), this.item);
		return Unit.INSTANCE;
	}

	public Function2InvokeWithItem(Function2 callback, int index, StoreItem2 item) {
		this.callback = callback;
		this.index = index;
		this.item = item;
	}
}
