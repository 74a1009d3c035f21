/*
 * Inflates the goods manager screen's view binding from a LayoutInflater. Because it is a single
 * object, it can be passed wherever a (LayoutInflater) -> binding function is expected.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.home.databinding.ActivityDomeHomeGoodsManagerBinding

internal object InflateBindingFunction : (LayoutInflater) -> ActivityDomeHomeGoodsManagerBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDomeHomeGoodsManagerBinding =
        ActivityDomeHomeGoodsManagerBinding.inflate(inflater)
}
