/*
 * Adapts ZzimStoreGoodsListActivity.ButtonIcon to Kotlin's Function2, bound to one activity.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ButtonIconLambda implements Function2 {
    private ZzimStoreGoodsListActivity activity;

    public ButtonIconLambda(ZzimStoreGoodsListActivity zzimStoreGoodsListActivity) {
        activity = zzimStoreGoodsListActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer.
        return ZzimStoreGoodsListActivity.ButtonIcon(this.activity, (Composer) p0, ((Integer) p1).intValue());
    }
}
