/*
 * Long-click listener that hands its adapter and photo holder to PhotoViewHolder.handleLongClick
 * and returns that result, which tells Android whether the long click was consumed.
 */
package app.network;

import android.view.View;

public final class ImageItemLongClickListener implements View.OnLongClickListener {
    private DomeUploadAdapter adapter;
    private DomeUploadAdapter.PhotoViewHolder holder;

    public ImageItemLongClickListener(DomeUploadAdapter adapter, DomeUploadAdapter.PhotoViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    public final boolean onLongClick(View v) {
        return DomeUploadAdapter.PhotoViewHolder.handleLongClick(this.adapter, this.holder);
    }
}
