/*
 * Touch listener holding the goods detail binding and activity. It hands every touch to
 * SomeGoodsDetailActivity.onBindingTouch, ignoring which view was touched and the event itself.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class GoodsDetailBindingTouchListener implements View.OnTouchListener {

    private ActivitySomeGoodsDetailBinding binding;

    private SomeGoodsDetailActivity activity;

    public GoodsDetailBindingTouchListener(ActivitySomeGoodsDetailBinding binding, SomeGoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Android treats true as the touch being consumed, so the static method's answer decides
        // whether the view's own touch handling still runs.
        return SomeGoodsDetailActivity.onBindingTouch(binding, activity);
    }
}
