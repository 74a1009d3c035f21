/*
 * Turns a View click into callback.onIndexClick with the index set at construction and ignores
 * which View was clicked, so each index needs its own listener.
 */
package app.network;

import android.view.View;

public final class IndexClickListener2 implements View.OnClickListener {
    private IndexClickCallback callback;
    private int index;

    public interface IndexClickCallback {
        void onIndexClick(int i);
    }

    public IndexClickListener2(IndexClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override public final void onClick(View view) {
        callback.onIndexClick(index);
    }
}
