/*
 * Wraps a caller-supplied Dialog in a fragment so that the FragmentManager shows it and cancel
 * events reach a single listener. newInstance builds the fragment: it clears the dialog's own
 * cancel and dismiss listeners and stores the dialog, which onCreateDialog later returns. onCancel
 * forwards cancels to the stored listener.
 */
package app.network;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CancelableDialogFragment extends DialogFragment {

    private Dialog dialog;
    private Dialog fallbackDialog;
    private DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onCancel(DialogInterface dialog) {
        // This is read into a local so that the null check and the call use the same reference.
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only newInstance sets dialog, so a fragment built any other way takes this branch.
        if (dialog == null) {
            // No dialog was supplied: fall back to an empty alert dialog
            setShowsDialog(false);
            if (fallbackDialog == null) {
                Context context = getContext();
                if (context == null) {
                    throw new NullPointerException("null reference");
                }
                // The fallback is built once and cached, so later calls return the same instance;
                // it needs an attached context or the check above throws.
                fallbackDialog = new AlertDialog.Builder(context).create();
            }
            return fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public static CancelableDialogFragment newInstance(Dialog dialog,
                                                       DialogInterface.OnCancelListener onCancelListener) {
        CancelableDialogFragment fragment = new CancelableDialogFragment();
        // The check runs before any listener is cleared, so a null dialog fails with a message.
        if (dialog == null) {
            throw new NullPointerException("Cannot display null dialog");
        }
        // The fragment takes over cancel handling, so the dialog's own listeners are cleared
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        // A null listener leaves cancelListener unset, and onCancel then does nothing.
        if (onCancelListener != null) {
            fragment.cancelListener = onCancelListener;
        }
        return fragment;
    }
}
