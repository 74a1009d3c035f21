/*
 * Binds an activity and an int so recomposeContent runs as a two-argument function.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

public final class HomeIndexedContent implements Function2 {
    private DomeDetailCutHomeActivity rootActivity;

    private int expandedPosition;

    @Override
    public Object invoke(Object p1, Object p2) {
        // The Composer is the only argument used; the second is ignored.
        return DomeDetailCutHomeActivity.recomposeContent(rootActivity, expandedPosition, ((Composer) p1));
    }

    public HomeIndexedContent(DomeDetailCutHomeActivity p1, int p2) {
        super();
        this.rootActivity = p1;
        this.expandedPosition = p2;
    }
}
