/*
 * Click listener that calls EngineerModeDialog.showSearchResults with its dialog on each click,
 * ignoring the view.
 */
package app.network;

import android.view.View;

public final class SearchResultClickListener implements View.OnClickListener {
    private EngineerModeDialog dialog;

    public SearchResultClickListener(EngineerModeDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        EngineerModeDialog.showSearchResults(this.dialog);
    }
}
