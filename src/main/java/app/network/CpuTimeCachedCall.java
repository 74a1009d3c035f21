/*
 * Holds two unrelated pieces. The first is a recomposition wrapper that re-calls
 * FetchStateIndicator with the captured fetch state, modifier, click callback and flags. The
 * second is a static helper that counts its own calls and returns a cached process CPU time. The
 * helper reads a fresh value only when the count before the call is a multiple of the period.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CpuTimeCachedCall implements Function2 {
    private FetchState fetchState;
    private Modifier modifier;
    private Function0 onClick;
    private int changedFlags;
    private int extraFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        FetchState fetchState = this.fetchState;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;

        // The lowest bit is ORed into the captured flags before normalising. For example, 4
        // becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        BottomButtonsKt.FetchStateIndicator(fetchState, modifier, onClick, composer, flags, extraFlags);

        return Unit.INSTANCE;
    }

    /**
     * Both counters are static, so every caller shares one count and one cached value.
     */
    public static int callCount = 0;
    public static int cachedCpuTime = 0;

    // Re-reads the elapsed CPU time only once every 7744778 calls; otherwise returns the cached value.
    public static int cpuTime() {
        int currentCount = callCount;
        int mod = 7744778;
        // The remainder is taken from the count before it is incremented. The very first call
        // (count 0) therefore reads fresh. Calls 1 to 7744777 return the cache, and the call at
        // count 7744778 reads again.
        int remainder = currentCount % mod;
        callCount = currentCount + 1;

        if (remainder != 0) {
            return cachedCpuTime;
        }

        // getElapsedCpuTime returns a long in milliseconds, and the int cast keeps only its low 32
        // bits.
        cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        return cachedCpuTime;
    }

    public CpuTimeCachedCall(FetchState fetchState, Modifier modifier, Function0 onClick, int changedFlags, int extraFlags) {
        this.fetchState = fetchState;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
