/*
 * Click listener that packs its dialog and text into an argument array. It calls
 * EngineerModeDialog.dispatch with four TokenSource tokens and a fixed constant pair.
 */
package app.network;

import android.view.View;

public final class StringClickListener implements View.OnClickListener {
    private EngineerModeDialog dialog;
    private String text;

    public StringClickListener(EngineerModeDialog dlg, String text) {
        this.dialog = dlg;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        Object[] a = new Object[]{this.dialog, this.text};
        int k1 = TokenSource.nextToken();
        int k2 = TokenSource.nextToken();
        // Left-to-right evaluation makes the third token the first argument and k1 the sixth.
        EngineerModeDialog.dispatch(TokenSource.nextToken(), k2, -1061305984, TokenSource.nextToken(), 1061305984, k1,
                a);
    }
}
