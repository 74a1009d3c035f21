/*
 * Click listener that calls EngineerModeDialog.handleRead with its dialog on each click, ignoring
 * the view.
 */
package app.network;

import android.view.View;

public final class HandleReadClickListener implements View.OnClickListener {
    private EngineerModeDialog dialog;

    public HandleReadClickListener(EngineerModeDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        EngineerModeDialog.handleRead(this.dialog);
    }
}
