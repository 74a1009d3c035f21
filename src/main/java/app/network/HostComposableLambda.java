/*
 * Composable callback that renders SomeGoodsListCategoryActivity content by calling its static
 * renderContent with the captured activity, the composer and the unboxed changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HostComposableLambda implements Function2 {
    private SomeGoodsListCategoryActivity activity;

    public HostComposableLambda(SomeGoodsListCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object comp, Object changed) {
        Object obj = comp;
        // changed must be a non-null Integer.
        return SomeGoodsListCategoryActivity.renderContent((SomeGoodsListCategoryActivity) this.activity, (Composer) obj, ((Integer) changed).intValue());
    }
}
