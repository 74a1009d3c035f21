/*
 * Click listener that forwards every click to EngineerModeDialog.handleClick with its dialog,
 * ignoring the clicked view.
 */
package app.network;

import android.view.View;

public final class DelegateClickListener implements View.OnClickListener {
    private EngineerModeDialog dialog;

    public DelegateClickListener(EngineerModeDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        EngineerModeDialog.handleClick(this.dialog);
    }
}
