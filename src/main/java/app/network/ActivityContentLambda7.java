/*
 * Function2 wrapper that holds a DetailCutDetailActivity and passes it, with the cast Composer and
 * unboxed changed flags, to the static renderScreen, returning its result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity;

public final class ActivityContentLambda7 implements Function2 {
    private DetailCutDetailActivity activity;

    public ActivityContentLambda7(DetailCutDetailActivity detailCutDetailActivity) {
        this.activity = detailCutDetailActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is unboxed, so a null value throws NullPointerException.
        return DetailCutDetailActivity.renderScreen(activity, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
