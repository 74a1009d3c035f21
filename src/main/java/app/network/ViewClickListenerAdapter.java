/*
 * Sends each click to GlobalPayActivity.handleClick with the activity given at construction; the
 * clicked View is not used.
 */
package app.network;

import android.view.View;

public final class ViewClickListenerAdapter implements View.OnClickListener {
    private GlobalPayActivity activity;

    @Override
    public final void onClick(View view) {
        GlobalPayActivity.handleClick(this.activity);
    }

    public ViewClickListenerAdapter(GlobalPayActivity globalPayActivity) {
        this.activity = globalPayActivity;
    }
}
