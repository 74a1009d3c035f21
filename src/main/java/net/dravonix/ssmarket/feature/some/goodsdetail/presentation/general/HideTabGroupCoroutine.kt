/*
 * Plays the activity's hide animation on the store category tab group and then sets it to GONE, as
 * a suspend function taking a bmU.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.view.View

import x.bmU

internal class HideTabGroupCoroutine(
    private val activity: SomeGoodsDetailActivity
) : suspend (bmU) -> Unit {
    override suspend fun invoke(scope: bmU) {
        activity.binding.createStoreCategoryTabGroup.startAnimation(activity.hideAnimation)
        activity.binding.createStoreCategoryTabGroup.visibility = View.GONE
    }
}
