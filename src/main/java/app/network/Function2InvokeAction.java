/*
 * Defers a two-argument callback: each invoke passes the captured index, boxed as an Integer, and
 * the captured store, then returns Unit whatever the callback returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Function2InvokeAction implements Function0 {
	private Function2 callback;
	private int index;
	private StoreList2.Store store;

	@Override
	public final Object invoke() {
		this.callback.invoke(Integer.valueOf(this.index), this.store);
		return Unit.INSTANCE;
	}

	public Function2InvokeAction(Function2 callback, int index, StoreList2.Store store) {
		this.callback = callback;
		this.index = index;
		this.store = store;
	}
}
