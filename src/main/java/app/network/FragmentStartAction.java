/*
 * Wraps an Intent, a Fragment and a request code. start launches the Intent for a result through
 * the Fragment, so the result comes back to that Fragment. A null Intent makes start do nothing.
 */
package app.network;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class FragmentStartAction extends StartAction {
    final Intent intent;
    final Fragment fragment;
    final int requestCode;

    @Override
    public final void start() {
        Intent intent = this.intent;
        // Without an Intent there is nothing to launch, so the Fragment is never called.
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }

    FragmentStartAction(Intent intent, Fragment fragment, int i) {
        super();
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = i;
    }
}
