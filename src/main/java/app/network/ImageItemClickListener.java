/*
 * Click listener holding an adapter and a fixed position; each click passes both to
 * PhotoViewHolder.handleImageClick, ignoring the clicked view.
 */
package app.network;

import android.view.View;

public final class ImageItemClickListener implements View.OnClickListener {
    private DomeUploadAdapter adapter;
    private int position;

    public ImageItemClickListener(DomeUploadAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View v) {
        DomeUploadAdapter.PhotoViewHolder.handleImageClick(this.adapter, this.position);
    }
}
