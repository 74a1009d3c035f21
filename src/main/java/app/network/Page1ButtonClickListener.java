/*
 * Routes each click to DomeMyTradeListPage1Fragment.dispatch with the fragment as the only packed
 * argument; the clicked view is ignored.
 */
package app.network;

import android.view.View;

import com.google.firebase.datatransport.R;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment;

public final class Page1ButtonClickListener implements View.OnClickListener {
    private DomeMyTradeListPage1Fragment fragment;

    public Page1ButtonClickListener(DomeMyTradeListPage1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p1) {
        Object[] args = {fragment};
        int key = R.RemoteActionCompatParcelizer();
        int key1 = R.RemoteActionCompatParcelizer();
        int key2 = R.RemoteActionCompatParcelizer();
        // Four values come from R.RemoteActionCompatParcelizer: three into locals first, the
        // fourth inline after them; the two literals are fixed.
        DomeMyTradeListPage1Fragment.dispatch(key1, -2134630347, 2134630348, key, args, R.RemoteActionCompatParcelizer(), key2);
    }
}
