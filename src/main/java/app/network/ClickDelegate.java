/*
 * Click listener that ignores the clicked View and calls SomeGoodsListCategoryActivity.handleClick
 * with the activity captured at construction.
 */
package app.network;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    private SomeGoodsListCategoryActivity activity;

    public ClickDelegate(SomeGoodsListCategoryActivity someGoodsListCategoryActivity) {
        this.activity = someGoodsListCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        SomeGoodsListCategoryActivity.handleClick(this.activity);
    }
}
