/*
 * Click listener, despite its name, that calls AddImageViewHolder.handleAddClick with the stored
 * adapter on each click and does not consult the view.
 */
package app.network;

import android.view.View;

public final class ImageItemLongActionListener implements View.OnClickListener {
    private DomeUploadAdapter adapter;
    private int position;

    public ImageItemLongActionListener(DomeUploadAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View v) {
        DomeUploadAdapter.AddImageViewHolder.handleAddClick(this.adapter);
    }
}
