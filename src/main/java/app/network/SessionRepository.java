package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspending storage of times kept by key; getLongFlow takes a key instead of a continuation.
 */
public interface SessionRepository
{
    Object setLong(String key, long value, Continuation<? super Unit> cont);
    Flow<Long> getLongFlow(String key);
    Object clear(Continuation<? super Unit> cont);
}
