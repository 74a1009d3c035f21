/*
 * Click listener that ignores the clicked view and forwards to the static
 * TrackingInfoBottomSheetFragment.handleClick with the captured fragment.
 */
package app.network;

import android.view.View;

public final class HiltFragmentClickListener implements View.OnClickListener {
    private TrackingInfoBottomSheetFragment fragment;

    public HiltFragmentClickListener(TrackingInfoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackingInfoBottomSheetFragment.handleClick(fragment);
    }
}
