/*
 * Two-argument block that calls UnsubscribeActivity.Content with the captured activity, the
 * captured changed mask as stored and the Composer, then returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableStaffBlock implements Function2 {
    private UnsubscribeActivity activity;
    private int changed;

    public ComposableStaffBlock(UnsubscribeActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnsubscribeActivity activity = this.activity;
        int changed = this.changed;
        Composer p1x = (Composer) p1;
        Integer p2x = (Integer) p2;
        return UnsubscribeActivity.Content(activity, changed, p1x);
    }
}
