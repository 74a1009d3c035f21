/*
 * Click listener that wraps its dialog in an argument array and calls EngineerModeDialog.dispatch
 * with four TokenSource tokens and a fixed constant pair.
 */
package app.network;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    private EngineerModeDialog dialog;

    public DialogActionClickListener(EngineerModeDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        Object[] a = new Object[]{this.dialog};
        int k1 = TokenSource.nextToken();
        int k2 = TokenSource.nextToken();
        // Arguments are evaluated left to right, so the third token drawn comes first and k1 last.
        EngineerModeDialog.dispatch(TokenSource.nextToken(), k2, -306093494, TokenSource.nextToken(), 306093504, k1, a);
    }
}
