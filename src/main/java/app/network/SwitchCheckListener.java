/*
 * Checked-change listener that passes the button and its new state to EngineerModeDialog.dispatch
 * along with four TokenSource tokens.
 */
package app.network;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object[] a = new Object[2];
        a[0] = buttonView;
        a[1] = Boolean.valueOf(isChecked);

        int k1 = TokenSource.nextToken();
        int k2 = TokenSource.nextToken();

        // The third token drawn is the first argument, and k1 is the sixth.
        EngineerModeDialog.dispatch(TokenSource.nextToken(), k2, -1799260108, TokenSource.nextToken(), 1799260115, k1,
                a);
    }
}
