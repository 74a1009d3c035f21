/*
 * Handles a back action: an expanded sheet is collapsed and the activity stays open; otherwise the
 * activity finishes.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

internal class SomeGoodsDetailActivityClosure(private val activity: SomeGoodsDetailActivity): () -> Unit {
    override fun invoke() {
        if (activity.binding.sheet.behavior.isExpanded) {
            activity.binding.sheet.behavior.setCollapsed()
            return
        }

        activity.finish()
    }
}
