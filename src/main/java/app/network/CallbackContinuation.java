/*
 * Bridges OkHttp's asynchronous Callback to a waiting continuation. A failed call resumes it with
 * a failure Result carrying the IOException. A received response resumes it through resume, with
 * ResponseCloser.INSTANCE handed over alongside the response.
 */
package app.network;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackContinuation implements Callback {
	private BooleanContinuation<Response> continuation;

	@Override
	public final void onFailure(Call call, IOException iOException) {
		Continuation<Response> continuation = (Continuation<Response>) this.continuation;
		Result.Companion companion = Result.Companion;
		// createFailure wraps the IOException, so resumeWith makes the suspended caller see it
		// thrown rather than receive a value.
		continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(iOException)));
	}

	@Override
	public final void onResponse(Call call, Response response) {
		BooleanContinuation<Response> continuation = this.continuation;
		continuation.resume(response, (Function3) ResponseCloser.INSTANCE);
	}

	CallbackContinuation(BooleanContinuation<? super Response> booleanContinuation) {
		this.continuation = (BooleanContinuation<Response>) booleanContinuation;
	}
}
