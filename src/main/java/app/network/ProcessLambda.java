/*
 * Three-argument composable callback that keeps a coroutine scope and a mutable state. On invoke
 * it packs these with the Modifier, Composer and unboxed int into an array for
 * ContentLambda.dispatch, along with fixed and fetched token codes. A static helper caches the
 * process id.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProcessLambda implements Function3 {
    private CoroutineScope scope;
    private MutableState state;

    public ProcessLambda(CoroutineScope cs, MutableState ms) {
        this.scope = cs;
        this.state = ms;
    }

    public static int callCount;
    public static int cachedPid;

    // Refreshes the cached process id only once every 8635102 calls
    public static int processId() {
        // callCount++ yields the old count, so the very first call, counted 0, reads
        // Process.myPid(). Example: calls counted 0, 8635102 and 17270204 refresh the id; every
        // other call returns cachedPid unchanged.
        int count = callCount++;
        return count % 8635102 == 0
                ? (cachedPid = android.os.Process.myPid())
                : cachedPid;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Object[] args = new Object[]{
                scope,
                state,
                (Modifier) a,
                (Composer) b,
                ((Integer) c).intValue()
        };
        // As in the other dispatchers, four tokens are drawn in order: two here and two during
        // argument evaluation.
        int first = AlarmTalkSendConfirmClickListener.nextToken();
        int second = AlarmTalkSendConfirmClickListener.nextToken();
        return (Unit) ContentLambda.dispatch(
                1927695353,
                first,
                AlarmTalkSendConfirmClickListener.nextToken(),
                -1927695352,
                args,
                second,
                AlarmTalkSendConfirmClickListener.nextToken()
        );
    }
}
