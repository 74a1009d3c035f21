/*
 * A Compose-callable wrapper that draws a DomeOrderListSoPlusAgreeBottomSheet's content by passing
 * the captured sheet, its change flags and the Composer to renderContent; the second argument is
 * unused.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FragmentRenderLambda implements Function2 {
    private int changed;
    private DomeOrderListSoPlusAgreeBottomSheet sheet;

    public FragmentRenderLambda(DomeOrderListSoPlusAgreeBottomSheet domeOrderListSoPlusAgreeBottomSheet, int changed) {
        this.sheet = domeOrderListSoPlusAgreeBottomSheet;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeOrderListSoPlusAgreeBottomSheet.renderContent(this.sheet, this.changed, (Composer) obj);
    }
}
