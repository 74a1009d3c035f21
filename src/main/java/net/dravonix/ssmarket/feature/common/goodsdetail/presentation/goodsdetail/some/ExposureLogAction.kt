/*
 * Shows a link alert for the image on the current slide of the goods detail screen, then sends an
 * exposure event. Several checks must pass first: the view model must want a popup and report that
 * its items loaded, the alert must not already be open, and the current slide needs a non-empty
 * image url.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.AnalyticsTracker2
import app.network.EventParams
import app.network.LinkFormatter
import app.network.SomeHistoryTokenHolder
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`

class ExposureLogAction(
    private val activity: SomeGoodsDetailActivity
) {
    suspend fun execute() {
        if (activity.viewModel.shouldShowPopup().not()) {
            return
        }

        if (activity.viewModel.loadPopupItems().not()) {
            return
        }

        // 알럿 창이 열려있는지 여부를 확인
        if (activity.alertDialog.isShowing) {
            return
        }

        // 현재 이미지 슬라이드의 인덱스 확인
        val viewIndex = activity.recyclerAdapter.getCurrentImageSlideIndex()

        // 현재 이미지의 ctk 링크값 확인
        val links = activity.viewModel.goodsDetailInfo.images
        // A slide index beyond the image list, or an image with a null url, gives an empty string,
        // so no alert is shown and no event is sent.
        val ctk = links.getOrNull(viewIndex)?.url ?: ""
        if (ctk.length > 0) {
            // 링크 문자열 변환 후 알럿 표시
            val formatArgs = arrayOf<Any?>(ctk)
            // The keys are drawn in this order but passed to the formatter in a different order,
            // so moving these calls changes which key reaches which argument.
            val firstKey = SomeHistoryTokenHolder.nextKey()
            val secondKey = SomeHistoryTokenHolder.nextKey()
            val thirdKey = SomeHistoryTokenHolder.nextKey()
            activity.alertDialog.showLink(
                LinkFormatter.format(secondKey, -906197767, 906197770, formatArgs, SomeHistoryTokenHolder.nextKey(), thirdKey, firstKey) as String
            )
            // The exposure is recorded in the view model only after the alert has been asked to
            // show the link.
            activity.viewModel.logExposure()
            // 노출 이벤트 전송
            val trackArgs = arrayOf<Any?>(
                AnalyticsTracker2.instance,
                EventParams().apply {
                    put("event", "exposure_component")
                    put("subEvent", "lensModal")
                }
            )
            val trackKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val trackKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val trackKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            AnalyticsTracker2.track(
                -699097842,
                trackKey2,
                trackKey1,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                699097843,
                trackArgs,
                trackKey3
            )
        }
    }
}
