/*
 * Defers a one-argument callback: each invoke calls the captured callback with the captured store,
 * discards its result and returns Unit instead.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Function1InvokeAction implements Function0 {
	private Function1 callback;
	private StoreList2.Store store;

	@Override
	public final Object invoke() {
		this.callback.invoke(this.store);
		return Unit.INSTANCE;
	}

	public Function1InvokeAction(Function1 callback, StoreList2.Store store) {
		this.callback = callback;
		this.store = store;
	}
}
