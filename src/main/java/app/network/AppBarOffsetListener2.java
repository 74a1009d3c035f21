/*
 * Adapts the AppBarLayout offset callback to RankWholesalesFragment's static handler, passing the
 * held fragment and the new vertical offset; the AppBarLayout argument is not used.
 */
package app.network;

import com.google.android.material.appbar.AppBarLayout;

public final /* synthetic */ class AppBarOffsetListener2 implements AppBarLayout.i {
    public AppBarOffsetListener2(RankWholesalesFragment rankWholesalesFragment) {
        this.rankWholesalesFragment = rankWholesalesFragment;
    }

    private final /* synthetic */ RankWholesalesFragment rankWholesalesFragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i2) {
        RankWholesalesFragment.handleAppBarOffset(rankWholesalesFragment, i2);
    }
}
