/*
 * A click listener that ignores the clicked view and passes its stored OrderDetailSsdFragment to
 * the static OrderDetailSsdFragment.handleClick.
 */
package app.network;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {

    private OrderDetailSsdFragment fragment;

    public ViewClickHandler(
            OrderDetailSsdFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OrderDetailSsdFragment.handleClick(fragment);
    }
}
