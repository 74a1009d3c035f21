/*
 * Gets the screen's SomeGoodsDetailViewModel through the activity's static dispatch. It then
 * collects that view model's orderClickEvents flow with a new SomeGoodsDetailCollector bound to
 * the same activity. collectState suspends until the flow completes or its coroutine is cancelled.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.ActivityCallKey
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`

internal class SomeGoodsDetailStateObserver(private val activity: SomeGoodsDetailActivity) {

    suspend fun collectState() {
        val arguments = arrayOf<Any?>(activity)
        val key = `ChipSmallKt$$ExternalSyntheticLambda23`.key()
        (SomeGoodsDetailActivity.dispatch(
            ActivityCallKey.value(),
            arguments,
            `ChipSmallKt$$ExternalSyntheticLambda23`.key(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.key(),
            key,
            -550735004,
            550735009
        ) as SomeGoodsDetailViewModel)
            .orderClickEvents()
            .collect(SomeGoodsDetailCollector(activity))
    }
}
