/*
 * Pager page body that captures a PagerState. It takes a page's List, a Composer and an Integer
 * and renders them through pagerPage.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class PagerListContent implements Function3 {
    private PagerState $pagerState;

    public PagerListContent(PagerState pagerState) {
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a List; anything else throws ClassCastException.
        return DomeUploadMixtureScreenKt.pagerPage(this.$pagerState, (List) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
