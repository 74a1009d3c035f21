/*
 * When the dialog is dismissed, for whatever reason, clears the presenter's showing flag and its
 * active dialog reference together.
 */
package app.network;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class DismissResetListener implements DialogInterface.OnDismissListener {
    private final PlaceSearchPresenter presenter;
    private final Function0<Unit> callback;

    DismissResetListener(PlaceSearchPresenter presenter, Function0<Unit> function0) {
        this.presenter = presenter;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both fields are reset in the same call, so the flag and the reference agree after every
        // dismissal.
        this.presenter.dialogShowing = false;
        this.presenter.activeDialog = null;
    }
}
