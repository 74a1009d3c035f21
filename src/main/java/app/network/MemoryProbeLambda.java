/*
 * Combines two pieces of code. One is a composable lambda that packs the captured fragment, the
 * Composer and the Integer into an array for SomeLensSearchResultFragment.dispatch. The other is a
 * static probe that caches Runtime.totalMemory() in static fields shared by all callers.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.ResultCollector;

public final class MemoryProbeLambda implements Function2 {
    private SomeLensSearchResultFragment this$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object[] args = {this.this$0, (Composer) p1, ((Integer) p2).intValue()};
        int key = ResultCollector.nextKey();
        return (Unit) SomeLensSearchResultFragment.dispatch(ResultCollector.nextKey(), -1021483908,
                key, ResultCollector.nextKey(),
                ResultCollector.nextKey(), args, 1021483910);
    }

    public MemoryProbeLambda(SomeLensSearchResultFragment fragment) {
        this.this$0 = fragment;
    }

    // Re-reads the total memory only once every 5197203 calls; otherwise returns the cached value.
    public static int probe() {
        int count = MemoryProbeLambda.callCount;
        // The remainder is taken before the increment, so call 0 reads memory and calls 1 to
        // 5197202 return the cache. A count of 5197203 gives remainder 0 and refreshes it.
        int remainder = count % 5197203;
        MemoryProbeLambda.callCount = count + 1;
        if (remainder != 0) {
            return cachedMemory;
        }
        // totalMemory() returns a long, and the int cast keeps only its low 32 bits.
        cachedMemory = (int) Runtime.getRuntime().totalMemory();
        return cachedMemory;
    }

    /**
     * Starts at 0, so the very first probe reads memory instead of returning the default cached
     * value of 0.
     */
    public static int callCount;
    public static int cachedMemory;
}
