/*
 * Click listener that routes every click to SomeSearchMainActivity.handleClick for the captured
 * activity.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class SearchMainClickListener implements View.OnClickListener {
    private SomeSearchMainActivity activity;

    public SearchMainClickListener(SomeSearchMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not passed on, so all views sharing this listener get the same
        // handling.
        SomeSearchMainActivity.handleClick(activity);
    }
}
