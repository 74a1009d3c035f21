/*
 * Composable lambda that forwards the captured activity and index to the activity's static content
 * function. The change flags passed as p2 are ignored, and content's result is returned unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ItemContentLambda5 implements Function2 {
    private StockExpirationDetailActivity activity;
    private int index;

    public ItemContentLambda5(StockExpirationDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        StockExpirationDetailActivity activity = this.activity;
        int index = this.index;
        return StockExpirationDetailActivity.content(activity, index, (Composer) p1);
    }
}
