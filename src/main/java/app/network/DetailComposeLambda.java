/*
 * Composable content wrapper that draws the detail screen by calling
 * SomeCsReturnDetailActivity.renderContent with the stored activity and change mask.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity;

public final class DetailComposeLambda implements Function2 {
    private SomeCsReturnDetailActivity activity;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer is forwarded and the second invoke argument is ignored.
        // renderContent's return value becomes this lambda's result.
        return SomeCsReturnDetailActivity.renderContent(activity, changed, (Composer) p1);
    }

    public DetailComposeLambda(SomeCsReturnDetailActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
}
