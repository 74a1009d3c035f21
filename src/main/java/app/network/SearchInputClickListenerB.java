/*
 * Click listener bound to one fragment and one StoreItem2. Each click, from whatever view, calls
 * SimilarGoodsSuspendLambda.handleItemClick with both.
 */
package app.network;

import android.view.View;

public final class SearchInputClickListenerB implements View.OnClickListener {
    private SomeIntegratedSearchInputDefaultFragment fragment;
    private StoreItem2 item;

    public SearchInputClickListenerB(SomeIntegratedSearchInputDefaultFragment fragment2, StoreItem2 storeItem2) {
        this.fragment = fragment2;
        this.item = storeItem2;
    }

    public final void onClick(View view) {
        SimilarGoodsSuspendLambda.handleItemClick(this.fragment, this.item);
    }
}
