/*
 * Two-argument callback that passes the captured fragment, the tab index and the Composer taken
 * from its first argument to RankWholesalesFragment.TabContent, and returns that call's result.
 * The second argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposeRecomposer implements Function2 {
    public ComposeRecomposer(RankWholesalesFragment rankWholesalesFragment, int i) {
        this.rankWholesalesFragment = rankWholesalesFragment;
        this.index = i;
    }

    private final /* synthetic */ RankWholesalesFragment rankWholesalesFragment;
    private final /* synthetic */ int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return RankWholesalesFragment.TabContent(rankWholesalesFragment, index, (Composer) obj);
    }
}
