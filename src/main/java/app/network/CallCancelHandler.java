/*
 * Cancels the wrapped OkHttp call each time it is invoked, ignoring its single argument and
 * returning Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

final class CallCancelHandler implements Function1 {
	private Call call;

	@Override
	public final Object invoke(Object obj) {
		this.call.cancel();
		return Unit.INSTANCE;
	}

	CallCancelHandler(Call call) {
		this.call = call;
	}
}
