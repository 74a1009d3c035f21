/*
 * Tab row content that holds a PagerState and the PagerTabs and renders tabRow with them, plus the
 * Composer and unboxed Integer from the call.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PagerStateContent implements Function2 {
    private PagerState $tempPagerState;
    private PagerTabs $tabItems;

    public PagerStateContent(PagerState pagerState, PagerTabs pagerTabs) {
        this.$tempPagerState = pagerState;
        this.$tabItems = pagerTabs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeUploadMixtureScreenKt.tabRow(this.$tempPagerState, this.$tabItems, (Composer) obj, ((Integer) obj2).intValue());
    }
}
