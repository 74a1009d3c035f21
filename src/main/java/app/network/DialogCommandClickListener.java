/*
 * Click listener that wraps its dialog in an argument array and calls EngineerModeDialog.dispatch
 * with four TokenSource tokens and its own constant pair.
 */
package app.network;

import android.view.View;

public final class DialogCommandClickListener implements View.OnClickListener {
    private EngineerModeDialog dialog;

    public DialogCommandClickListener(EngineerModeDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        Object[] args = new Object[]{this.dialog};

        int k1 = TokenSource.nextToken();
        int k2 = TokenSource.nextToken();

        // Left-to-right evaluation puts the third token drawn first and k1 sixth.
        EngineerModeDialog.dispatch(TokenSource.nextToken(), k2, -952386504, TokenSource.nextToken(), 952386517, k1,
                args);
    }
}
