package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending session storage; getSession takes a key instead of a continuation.
 */
public interface SessionRepository
{
    Object saveSession(String token, long expiry, Continuation<? super Unit> cont);
    Object getSession(String key);
    Object clearSession(Continuation<? super Unit> cont);
}
