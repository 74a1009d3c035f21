/*
 * Touch listener that ignores both the view and the motion event and leaves the decision to
 * SChoiceGoodsDetailActivity.handleTouch, using the binding and activity captured at construction.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySchoiceGoodsDetailBinding;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class ActivityTouchListener implements View.OnTouchListener {


    public ActivityTouchListener(ActivitySchoiceGoodsDetailBinding binding, SChoiceGoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        ActivityTouchListener link = this;
        ActivitySchoiceGoodsDetailBinding binding = link.binding;
        SChoiceGoodsDetailActivity activity = link.activity;
        // The returned boolean is the listener's answer to Android: true marks the event as
        // consumed, so the view does not handle it further.
        return SChoiceGoodsDetailActivity.handleTouch(binding, activity);
    }

    private ActivitySchoiceGoodsDetailBinding binding;
    private SChoiceGoodsDetailActivity activity;
}
