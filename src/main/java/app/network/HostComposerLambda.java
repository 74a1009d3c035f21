/*
 * Composable callback that renders GoodsListBuildingActivity content through its static
 * renderContent, passing the captured activity, the composer and the changed flags as int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HostComposerLambda implements Function2 {
    private GoodsListBuildingActivity activity;

    public HostComposerLambda(GoodsListBuildingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object comp, Object changed) {
        Object obj = comp;
        // changed must be a non-null Integer.
        return GoodsListBuildingActivity.renderContent((GoodsListBuildingActivity) this.activity, (Composer) obj, ((Integer) changed).intValue());
    }
}
