/*
 * Declares one suspend-style launch: a request, a task receiving a NetworkResponse, and a trailing
 * Continuation typed by T.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScopeLauncher {
    <T>
    Object launch(
            NetworkRequest request,
            Function2<? super NetworkResponse, ? super Continuation<? super T>, ? extends Object> task,
            Continuation<? super T> continuation
    );
}
