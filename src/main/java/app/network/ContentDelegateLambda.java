/*
 * Deferred composable call that re-enters DomeAccountMemoActivity.Content with the captured
 * activity and changed mask. The Composer is taken from the first argument, the second is ignored,
 * and Content's result is returned as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentDelegateLambda implements Function2 {
    private DomeAccountMemoActivity activity;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        var activity = this.activity;
        var changed = this.changed;
        var composer = (Composer) o;
        return DomeAccountMemoActivity.Content(activity, changed, composer);
    }

    public ContentDelegateLambda(DomeAccountMemoActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
}
