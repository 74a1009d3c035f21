package app.network;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class TabSelectionListener implements TabMediator.OnTabConfiguredListener {
    private AlarmListFragment fragment;
    private ArrayList items;

    public TabSelectionListener(AlarmListFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onTabConfigured(TabLayout.Tab tab, int position) {
        Object[] args = new Object[]{fragment, items, tab, position};
        int first = OpaqueInts.next();
        int second = OpaqueInts.next();
        AlarmListFragment.dispatch(OpaqueInts.next(), first, second, OpaqueInts.next(), args, -1559151830, 1559151834);
    }
}
