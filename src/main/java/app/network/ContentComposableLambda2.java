/*
 * Function2 adapter that renders the activity's content. invoke ignores its second argument and
 * passes the captured activity, the captured uiState and the Composer from its first argument to
 * the static composeContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda2 implements Function2 {
    private GlobalDeliveryDetailActivity activity;
    private int uiState;

    public ContentComposableLambda2(GlobalDeliveryDetailActivity activity, int uiState) {
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return GlobalDeliveryDetailActivity.composeContent(activity, uiState, (Composer)p0);
    }
}
