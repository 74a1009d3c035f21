/*
 * Click listener that ignores the clicked view and passes the button and activity captured at
 * construction to SinsangTalkSearchResultActivity.onFabClick, in that order.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

public final class FloatingButtonClickListener implements View.OnClickListener {

    private CommonFloatingActionButton button;
    private SinsangTalkSearchResultActivity activity;

    public FloatingButtonClickListener(CommonFloatingActionButton button, SinsangTalkSearchResultActivity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SinsangTalkSearchResultActivity.onFabClick(button, activity);
    }
}
