/*
 * Click listener that calls EngineerModeDialog.handleSelect with its dialog on each click,
 * ignoring the view.
 */
package app.network;

import android.view.View;

public final class SelectClickListener implements View.OnClickListener {
    private EngineerModeDialog dialog;

    public SelectClickListener(EngineerModeDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        EngineerModeDialog.handleSelect(this.dialog);
    }
}
