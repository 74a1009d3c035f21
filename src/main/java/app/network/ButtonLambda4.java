/*
 * Adapts ZzimStoreGoodsListActivity.ZzimStoreGoodsListScreen to Kotlin's Function2, bound to one
 * activity.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ButtonLambda4 implements Function2 {
    private ZzimStoreGoodsListActivity activity;

    public ButtonLambda4(ZzimStoreGoodsListActivity zzimStoreGoodsListActivity) {
        activity = zzimStoreGoodsListActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer.
        return ZzimStoreGoodsListActivity.ZzimStoreGoodsListScreen(this.activity, (Composer) p0, ((Integer) p1).intValue());
    }
}
