/*
 * Click listener that calls EngineerModeDialog.handleTap with its dialog, ignoring the clicked
 * view.
 */
package app.network;

import android.view.View;

public final class TapClickListener implements View.OnClickListener {
    private EngineerModeDialog dialog;

    public TapClickListener(EngineerModeDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        EngineerModeDialog.handleTap(this.dialog);
    }
}
