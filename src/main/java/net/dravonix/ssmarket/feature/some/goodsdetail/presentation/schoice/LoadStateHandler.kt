/*
 * Updates the bottom sheet when a zzim action finishes. Success shows the content, adjusts the
 * zzim count and selected icons from the latest data, and broadcasts a count over RxBus. Failure
 * shows the error layout over the content. Both outcomes re-enable the zzim button, and any other
 * result is ignored.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.view.View
import common.ValueCollector
import net.dravonix.ssmarket.core.utils.eventbus.RxBus

internal class LoadStateHandler(val instance: SChoiceGoodsDetailActivity) : ValueCollector<SChoiceGoodsDetailViewModel.ActionResult> {
    override suspend fun emit(value: SChoiceGoodsDetailViewModel.ActionResult) {
        when (value) {
            SChoiceGoodsDetailViewModel.ActionResult.Success -> {
                instance.binding.sheet.contentLayout.visibility = View.VISIBLE
                instance.binding.sheet.errorLayout.visibility = View.GONE
                instance.binding.sheet.loadingView.visibility = View.GONE

                // Assumes dataFlow already holds a value; a null here throws.
                val response = instance.viewModel.dataFlow.value!!
                val isZzimed = response.isZzimed
                if (isZzimed) {
                    instance.zzimCount++
                } else {
                    // The count never goes below zero: from 0, un-zziming gives max(-1, 0) = 0,
                    // and from 3 it gives 2.
                    instance.zzimCount = Math.max(instance.zzimCount - 1L, 0L)
                }
                instance.binding.zzimCountText.text = instance.zzimCount.toString()
                instance.binding.sheet.zzimButton.isSelected = isZzimed
                instance.binding.zzimIcon.isSelected = isZzimed
                RxBus.sendEvent("RxBusKey.SomeZzim.REFRESH_ZZIM", instance.viewModel.zzimCount)

                instance.binding.sheet.zzimButton.isEnabled = true

            }
            SChoiceGoodsDetailViewModel.ActionResult.Fail -> {
                // Content stays visible beneath the error layout rather than being replaced.
                instance.binding.sheet.contentLayout.visibility = View.VISIBLE
                instance.binding.sheet.errorLayout.visibility = View.VISIBLE
                instance.binding.sheet.loadingView.visibility = View.GONE

                instance.binding.sheet.zzimButton.isEnabled = true
            }

            else -> {}
        }
    }
}
