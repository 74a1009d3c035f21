/*
 * A no-argument callback that launches HideBottomSheetAction on the captured sheet state in the
 * captured scope; SearchScreenBody remembers one of these and hands it to SearchPanel. The class
 * also holds a static call counter and cached uptime value, shared across all callers of
 * cachedUptimeMillis.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetToggleAction
implements Function0<Unit> {

    public static int callCount;
    public static int cachedUptime;
    private CoroutineScope scope;
    private BottomSheetState state;

    public BottomSheetToggleAction(CoroutineScope scope, BottomSheetState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new HideBottomSheetAction(this.state, null), 3);
        return Unit.INSTANCE;
    }

    // Returns a cached uptime value, refreshed only once every 8639110 calls
    public static int cachedUptimeMillis() {
        int count = callCount;
        // Only counts that are multiples of 8639110 refresh the cache, e.g. the first call (count
        // 0) and call number 8639111 (count 8639110); every other call returns the stored value.
        int remainder = count % 8639110;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedUptime;
        }
        // The cast keeps only the low 32 bits of the long uptime before it is stored and returned.
        return cachedUptime = (int) SystemClock.uptimeMillis();
    }
}
