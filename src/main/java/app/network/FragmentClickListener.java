/*
 * Click listener bound to one DomeHomeFragment. Any click on the view it is attached to calls the
 * static DomeHomeFragment.onFabRegisterClick with that fragment, ignoring which view was clicked.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;

public final class FragmentClickListener implements View.OnClickListener {
    private final DomeHomeFragment fragment;

    public FragmentClickListener(DomeHomeFragment domeHomeFragment) {
        this.fragment = domeHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DomeHomeFragment.onFabRegisterClick(this.fragment);
    }
}
