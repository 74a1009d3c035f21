/*
 * Tab configuration callback for TabMediator. Each onTabConfigured call forwards the fragment, the
 * captured list, the tab and its position to SomeHomeFragment.dispatch, and ignores any result.
 */
package app.network;

import com.beust.klaxon.KlaxonException;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class TabConfigurator implements TabMediator.OnTabConfiguredListener {
    private ArrayList items;
    private SomeHomeFragment fragment;

    public TabConfigurator(SomeHomeFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.items = arrayList;
    }

    @Override
    public final void onTabConfigured(TabLayout.Tab tab, int i) {
        SomeHomeFragment.dispatch(KlaxonException.onTransact(), -808897141, KlaxonException.onTransact(), new Object[]{fragment, items, tab, i}, KlaxonException.onTransact(), 808897145, KlaxonException.onTransact());
    }
}
