/*
 * Click listener for the floating action button on the dome search result screen. It hands each
 * click to a static handler on that activity.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

public final class FloatingButtonClickListener2 implements View.OnClickListener {
    private DomeSinsangTalkSearchResultActivity activity;
    private CommonFloatingActionButton button;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. The handler receives the stored button first and the
        // activity second, the order its signature expects.
        DomeSinsangTalkSearchResultActivity.onButtonClick(button, activity);
    }

    public FloatingButtonClickListener2(CommonFloatingActionButton button, DomeSinsangTalkSearchResultActivity activity) {
        this.button = button;
        this.activity = activity;
    }
}
