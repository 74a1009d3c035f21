/*
 * Dismisses the browser error dialog it was given whenever its view is clicked, and does nothing
 * else.
 */
package app.network;

import android.view.View;

final class BrowserErrorOkListener implements View.OnClickListener {
    private final BrowserErrorDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    BrowserErrorOkListener(BrowserErrorDialog dialog) {
        this.dialog = dialog;
    }
}
