/*
 * Forwards touch events to the favorite color row holder's static touch handler, passing the
 * adapter and holder captured at construction.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

public final class FavoriteColorTouchListener implements View.OnTouchListener {
    private FavoriteColorAdapter.ColorHolder holder;

    private FavoriteColorAdapter adapter;

    public FavoriteColorTouchListener(FavoriteColorAdapter adapter,FavoriteColorAdapter.ColorHolder holder) {
        this.adapter=adapter;
        this.holder=holder;
    }
    @Override
    public final boolean onTouch(View p1,MotionEvent event) {
        FavoriteColorAdapter adapter = this.adapter;
        FavoriteColorAdapter.ColorHolder holder = this.holder;
        // The touched view is ignored. The boolean returned by handleTouch is passed back to the
        // view as this listener's result.
        return FavoriteColorAdapter.ColorHolder.handleTouch(adapter, holder, event);
    }
}
