/*
 * Turns a view click into a call on IndexCallback with an index fixed at construction. The clicked
 * view itself is not passed on.
 */
package app.network;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    private IndexCallback callback;
    private int index;

    public interface IndexCallback {
        void onIndexClick(int index);
    }

    public IndexClickListener(IndexCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The same stored index is reported on every click.
        this.callback.onIndexClick(this.index);
    }

}
