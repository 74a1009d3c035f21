/*
 * Click listener that forwards every click, whichever view it came from, to the back-click handler
 * of the crop activity captured at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity;

public final class CropActivityActionListener implements View.OnClickListener {
    private SomeLensCropActivity activity;

    public CropActivityActionListener(SomeLensCropActivity someLensCropActivity) {
        this.activity = someLensCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SomeLensCropActivity.onBackClick(this.activity);
    }
}
