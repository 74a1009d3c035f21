/*
 * Checked-change listener that sends the button and boxed checked state to
 * EngineerModeDialog.dispatch with four TokenSource tokens and its own constants.
 */
package app.network;

import android.widget.CompoundButton;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object[] a = new Object[]{buttonView, Boolean.valueOf(isChecked)};

        int k1 = TokenSource.nextToken();
        int k2 = TokenSource.nextToken();

        EngineerModeDialog.dispatch(TokenSource.nextToken(), k2, -1228386233, TokenSource.nextToken(), 1228386239, k1,
                a);
    }
}
