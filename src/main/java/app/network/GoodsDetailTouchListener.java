/*
 * Routes View touch callbacks to the activity's static handleTouch, passing along the binding and
 * activity captured at construction.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivityDomeGoodsDetailBinding;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailActivity;

public final class GoodsDetailTouchListener implements View.OnTouchListener {
    private ActivityDomeGoodsDetailBinding binding;
    private DomeGoodsDetailActivity activity;

    public GoodsDetailTouchListener(ActivityDomeGoodsDetailBinding binding, DomeGoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The view and the MotionEvent are ignored; the result of handleTouch is returned, and
        // under the OnTouchListener contract true marks the event as consumed.
        return DomeGoodsDetailActivity.handleTouch(this.binding, this.activity);
    }
}
