/*
 * Relays each AppBarLayout offset change to ScrollToolbarController.onAppBarOffsetChanged along
 * with the controller given at construction.
 */
package app.network;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private ScrollToolbarController controller;

    public AppBarOffsetListener(ScrollToolbarController controller) {
        this.controller = controller;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
        ScrollToolbarController controller = this.controller;
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses.
        ScrollToolbarController.onAppBarOffsetChanged(controller, verticalOffset);
    }
}
