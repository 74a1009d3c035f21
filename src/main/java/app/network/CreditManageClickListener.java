/*
 * View click listener that forwards each click to CreditOcrCropActivity.handleBackClick with the
 * activity it was built with.
 */
package app.network;

import android.view.View;

public final class CreditManageClickListener implements View.OnClickListener{
    private CreditOcrCropActivity activity;

    public CreditManageClickListener(CreditOcrCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CreditOcrCropActivity.handleBackClick(this.activity);
    }
}
