/*
 * Restart callback for a SubscribeCompleteActivity2's content: it calls the static restartContent
 * with the captured activity, the changed flags and the given Composer, and returns that call's
 * result. The Integer argument is not used.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer3 implements Function2<Composer, Integer, Unit> {
    private SubscribeCompleteActivity2 activity;
    private int changed;

    public ScreenRecomposer3(SubscribeCompleteActivity2 activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Unit result;
        SubscribeCompleteActivity2 activity = this.activity;
        int changedFlags = this.changed;
        Composer scopeComposer = composer;
        // The flags are passed as captured, with no bit set at this point.
        result = SubscribeCompleteActivity2.restartContent(activity, changedFlags, scopeComposer);
        return result;
    }
}
