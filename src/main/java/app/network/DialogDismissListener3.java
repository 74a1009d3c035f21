/*
 * Marks the fragment's dialog as no longer showing when that dialog is dismissed, by resetting the
 * fragment's dialogShowing flag.
 */
package app.network;

import android.content.DialogInterface;

final class DialogDismissListener3 implements DialogInterface.OnDismissListener {
  private final AutocompleteFragment fragment;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.fragment.dialogShowing = false;
  }

  DialogDismissListener3(AutocompleteFragment fragment) {
    this.fragment = fragment;
  }
}
