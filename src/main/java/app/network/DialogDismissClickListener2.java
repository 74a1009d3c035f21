/*
 * Holds one AlertDialog and, on each click, passes it to ReviewPopup.dismiss, whichever view was
 * clicked.
 */
package app.network;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    private AlertDialog dialog;

    public DialogDismissClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewPopup.dismiss(this.dialog);
    }
}
