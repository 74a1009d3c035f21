package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperGoodsDetail

import x.AppSettings
import x.ImageListResult
import x.boT

/**
 * ImageList 결과를 화면에 반영하는 Collector
 * - 에러 화면 숨김
 * - ActionBar 투명 설정
 * - 광고 노출 이벤트 전송
 */
internal class ImageListSectionCollector(
    private val activity: SomeGoodsDetailActivity
) : boT<ImageListResult.ImageList?> {

    override suspend fun emit(value: ImageListResult.ImageList?) {
        val imageList = value ?: return

        // 1. 항목 라벨 초기화 후 화면 바인딩
        for (item in imageList.breadcrumbs) {
            item.label = ""
        }
        activity.bindImageList(imageList)

        // 2. 에러 화면 숨김
        activity.showErrorView(false, null)

        // 3. ActionBar 투명하게 설정
        (activity.actionBarHelper as ActionBarHelperGoodsDetail)
            .setActionbarTransparent(true)

        // 4. 설정에 따라 액션바 타이틀 지정
        if (AppSettings.isActionBarTitleEnabled()) {
            activity.actionBarTitleHolder.title = imageList.title
        }

        // 5. 광고 노출 이벤트 전송
        val firstItem =
            imageList.goodsItems
                .firstOrNull()
        if (firstItem != null && firstItem.adId.length > 0) {
            KinesisAdAction.uploadEventAdInfo(
                activity.viewModelLazy.value.getScreenCurrent(),
                activity.viewModelLazy.value.getScreenPast(),
                firstItem.adData,
                KinesisAdAction.AdEvent.IMPRESSION
            )
        }
    }
}
