/*
 * When the dialog closes, passes the captured Dialog, not the DialogInterface argument, to
 * AdminTextPopupDialog.onDismissed.
 */
package app.network;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AdminTextPopupDialog.onDismissed(dialog);
    }
}
