package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** 이미지 검색 진입 팩토리. */
object ImageSearchLauncher {
    /**
     * 이미지 검색 액티비티를 시작한다.
     *
     * @param activity Activity 컨텍스트
     * @param wgIdx 상품 인덱스
     * @param goodsName 상품명
     * @param imageUrl 이미지 URL (빈 문자열 가능)
     */
    @JvmStatic
    fun open(activity: Activity, wgIdx: Long, goodsName: String, imageUrl: String) {
        val intent =
            Intent(activity, Class.forName("net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchActivity"))
        intent.putExtra(
            "SomeImageSearchIHelper.KEY_IMAGE_URL",
            imageUrl
        )
        intent.putExtra("SomeImageSearchIHelper.KEY_GOODS_NAME", goodsName)
        intent.putExtra("SomeImageSearchIHelper.KEY_WG_IDX", wgIdx)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
