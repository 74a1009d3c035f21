/*
 * Click listener that passes its captured SomeLensSearchResultFragment to the static handleClick
 * on every click and ignores the clicked view.
 */
package app.network;

import android.view.View;

public final class ItemClickListener4 implements View.OnClickListener {
    private SomeLensSearchResultFragment this$0;

    public ItemClickListener4(SomeLensSearchResultFragment inst) {
        this.this$0 = inst;
    }

    @Override
    public final void onClick(View view) {
        SomeLensSearchResultFragment.handleClick(this.this$0);
    }
}
