/*
 * Turns an Android click into an IndexAction callback, passing the position fixed at construction,
 * so each listener reports which item it belongs to.
 */
package app.network;

import android.view.View;

public final class IndexClickListener3 implements View.OnClickListener {
    private IndexAction action;
    private int index;

    public IndexClickListener3(IndexAction actionInner, int indexInner) {
        this.action = actionInner;
        this.index = indexInner;
    }

    @Override
    public final void onClick(View v) {
        this.action.onIndexClick(this.index);
    }

    public interface IndexAction {
        void onIndexClick(int position);
    }
}
