/*
 * Two-argument function that renders the captured activity by calling
 * SomeGoodsListCategoryActivity.Content with the Composer and int it receives, and returns that
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda5 implements Function2 {
    private SomeGoodsListCategoryActivity activity;

    public ComposableContentLambda5(SomeGoodsListCategoryActivity someGoodsListCategoryActivity) {
        this.activity = someGoodsListCategoryActivity;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive untyped: obj must be a Composer and obj2 a non-null Integer, or the
        // cast or unboxing throws.
        return SomeGoodsListCategoryActivity.Content(this.activity, 
                (Composer) obj, ((Integer) obj2).intValue());
    }
}
