/*
 * Adapts a click on any view into an ItemClickCallback call carrying the position fixed when the
 * listener was built; the position is not re-read at click time.
 */
package app.network;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    private ItemClickCallback callback;
    private int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position);
    }

    public interface ItemClickCallback {
        void onItemClick(int position);
    }
}
