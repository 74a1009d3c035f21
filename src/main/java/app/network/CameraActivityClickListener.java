/*
 * Click listener that ignores the clicked view and closes the captured camera activity through the
 * companion's finishScreen helper.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity;

public final class CameraActivityClickListener implements View.OnClickListener {
    private SomeLensCameraActivity activity;

    public CameraActivityClickListener(SomeLensCameraActivity someLensCameraActivity) {
        this.activity = someLensCameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SomeLensCameraActivity.Companion.finishScreen(this.activity);
    }
}
