/*
 * View click listener that calls CreditOcrCropActivity.retry with its stored activity on each
 * click, ignoring the clicked view.
 */
package app.network;

import android.view.View;

public final class CreditRetryClickListener implements View.OnClickListener{
    private CreditOcrCropActivity activity;

    public CreditRetryClickListener(CreditOcrCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CreditOcrCropActivity.retry(this.activity);
    }
}
