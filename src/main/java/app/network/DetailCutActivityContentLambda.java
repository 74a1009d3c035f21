/*
 * Binds a DetailCutDetailActivity into a Function2, so Compose can call the activity's static
 * renderContent with the composer and changed flags given at invocation time.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity;

public final class DetailCutActivityContentLambda implements Function2 {
    private DetailCutDetailActivity activity;

    public DetailCutActivityContentLambda(DetailCutDetailActivity detailCutDetailActivity) {
        this.activity = detailCutDetailActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast without checks, so a non-Composer or non-Integer argument fails
        // with ClassCastException.
        return DetailCutDetailActivity.renderContent(activity, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
