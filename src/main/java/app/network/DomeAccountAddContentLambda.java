/*
 * Adapts DomeAccountAddActivity.content to a two-argument function: the first argument is cast to
 * Composer, the second is ignored, and the stored activity and changed value are passed on. The
 * result of content is returned unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity;

public final class DomeAccountAddContentLambda implements Function2 {
    private DomeAccountAddActivity activity;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        DomeAccountAddActivity domeAccountAddActivity = this.activity;
        return DomeAccountAddActivity.content(domeAccountAddActivity, this.changed, (Composer) p1);
    }

    public DomeAccountAddContentLambda(DomeAccountAddActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
}
