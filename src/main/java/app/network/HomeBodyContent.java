/*
 * Binds an activity so bodyContent can be called as a composable two-argument function.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

public final class HomeBodyContent implements Function2 {
    private DomeDetailCutHomeActivity mainActivity;

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument is unboxed, so it must be a non-null Integer.
        return DomeDetailCutHomeActivity.bodyContent(mainActivity, ((Composer) p1), ((Integer) p2).intValue());
    }

    public HomeBodyContent(DomeDetailCutHomeActivity p1) {
        super();
        this.mainActivity = p1;
    }
}
