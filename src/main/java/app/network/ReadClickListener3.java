/*
 * Click listener that passes each click to the static CreditOcrCropActivity.handleClick for the
 * activity given at construction; the clicked view is not passed on.
 */
package app.network;

import android.view.View;

public final class ReadClickListener3 implements View.OnClickListener {
    private CreditOcrCropActivity activity;
    public ReadClickListener3(CreditOcrCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CreditOcrCropActivity.handleClick(this.activity);
    }
}
