/*
 * Function2 that captures an activity and an index at construction and, when invoked, hands both
 * to the static renderIndexedContent together with the current composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity;

public final class DetailCutActivityIndexLambda implements Function2 {
    private DetailCutDetailActivity activity;
    private int index;

    public DetailCutActivityIndexLambda(DetailCutDetailActivity detailCutDetailActivity, int index) {
        this.activity = detailCutDetailActivity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read. Only the activity, the fixed index and the composer are passed
        // on.
        return DetailCutDetailActivity.renderIndexedContent(this.activity, this.index, (Composer) composerArg);
    }
}
