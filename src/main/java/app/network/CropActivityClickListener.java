/*
 * Click listener that forwards every click, whichever view it came from, to the crop-click handler
 * of the crop activity captured at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity;

public final class CropActivityClickListener implements View.OnClickListener {
    private SomeLensCropActivity activity;

    public CropActivityClickListener(SomeLensCropActivity someLensCropActivity) {
        this.activity = someLensCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SomeLensCropActivity.onCropClick(this.activity);
    }
}
