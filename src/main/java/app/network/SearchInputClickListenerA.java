/*
 * Click listener that ignores the clicked view and passes its stored fragment to the fragment
 * class's static handleClick.
 */
package app.network;

import android.view.View;

public final class SearchInputClickListenerA implements View.OnClickListener {
    private SomeIntegratedSearchInputDefaultFragment fragment;

    public SearchInputClickListenerA(SomeIntegratedSearchInputDefaultFragment fragment2) {
        this.fragment = fragment2;
    }

    public final void onClick(View view) {
        SomeIntegratedSearchInputDefaultFragment.handleClick(this.fragment);
    }
}
