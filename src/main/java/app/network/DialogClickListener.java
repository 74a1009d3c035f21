/*
 * Click listener that passes its Function0 callback and Dialog to EngineerModeDialog.runAction on
 * each click; the clicked view is unused.
 */
package app.network;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    private Function0 callback;
    private Dialog dialog;

    public DialogClickListener(Function0 cb, Dialog dlg) {
        this.callback = cb;
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        EngineerModeDialog.runAction(this.callback, this.dialog);
    }
}
