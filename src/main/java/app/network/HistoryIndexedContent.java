/*
 * Binds an activity and an int so recomposeContent can be called as a two-argument function.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity;

public final class HistoryIndexedContent implements Function2 {
    private DomeDetailCutHistoryActivity activity;

    private int activeTabIndex;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the Composer is read, and the second argument is ignored. The int is fixed at
        // construction.
        return DomeDetailCutHistoryActivity.recomposeContent(activity, activeTabIndex, ((Composer) p1));
    }

    public HistoryIndexedContent(DomeDetailCutHistoryActivity p1, int p2) {
        super();
        this.activity = p1;
        this.activeTabIndex = p2;
    }
}
