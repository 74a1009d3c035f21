/*
 * Forwards each view click to the favorite color row holder's static click handler, using the
 * holder captured at construction. The clicked view is ignored.
 */
package app.network;

import android.view.View;

public final class FavoriteColorClickListener implements View.OnClickListener {
    private FavoriteColorAdapter.ColorHolder holder;

    public FavoriteColorClickListener(FavoriteColorAdapter.ColorHolder holder) {
        this.holder=holder;
    }
    @Override
    public final void onClick(View it) {
        FavoriteColorAdapter.ColorHolder holder = this.holder;
        FavoriteColorAdapter.ColorHolder.handleClick(holder);
    }
}
