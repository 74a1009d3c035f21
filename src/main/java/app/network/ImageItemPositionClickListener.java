/*
 * Click listener holding an adapter and a fixed position; each click forwards both to
 * PhotoViewHolder.handlePositionClick and ignores the clicked view.
 */
package app.network;

import android.view.View;

public final class ImageItemPositionClickListener implements View.OnClickListener {
    private DomeUploadAdapter adapter;
    private int position;

    public ImageItemPositionClickListener(DomeUploadAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View v) {
        DomeUploadAdapter.PhotoViewHolder.handlePositionClick(this.adapter, this.position);
    }
}
