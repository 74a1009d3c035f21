/*
 * Draws the store trend button with a fixed text and a right-arrow icon; a tap reports
 * EVENT_TYPE_MOVE_TO_STORE_CLICK, the one-based selected index and the selected store to the
 * holder.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import x.AppResources
import x.ComposeUtil
import x.StoreTrendData
import x.StringResources
import x.UiComposer
import x.UiModifier
import x.trendButton

class StoreButtonContent internal constructor(
    private val data: StoreTrendData,
    private val index: Int,
    private val holder: SomeTrendByStoreButtonViewHolder
) : Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // 변경이 없으면 recomposition 을 건너뛴다
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            val modifier = ComposeUtil.defaultModifier(UiModifier.Companion)
            val text = StringResources.getString(AppResources.strings.loc_trend_08, composer)
            trendButton(
                {
                    holder.onViewClick(
                        SomeTrendByStoreButtonViewHolder.EVENT_TYPE_MOVE_TO_STORE_CLICK,
                        index+1,
                        data.selected
                    )
                },
                text,
                AppResources.drawables.ic_arrow_right,
                modifier,
                composer,
                3072,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
