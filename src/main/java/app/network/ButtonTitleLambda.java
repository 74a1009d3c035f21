/*
 * Adapts ZzimStoreGoodsListActivity.ButtonTitle to Kotlin's Function2, bound to one activity.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ButtonTitleLambda implements Function2 {
    private ZzimStoreGoodsListActivity activity;

    public ButtonTitleLambda(ZzimStoreGoodsListActivity zzimStoreGoodsListActivity) {
        activity = zzimStoreGoodsListActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer.
        return ZzimStoreGoodsListActivity.ButtonTitle(this.activity, (Composer) p0, ((Integer) p1).intValue());
    }
}
