package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** 재고 문의 진입 팩토리. */
object InquiryStockLauncher {
    /**
     * 재고 문의 상품 선택 액티비티를 시작한다.
     *
     * @param activity Activity 컨텍스트
     * @param storeId 선택된 판매자 ID
     */
    @JvmStatic
    fun open(activity: Activity, storeId: Long, storeName: String, isTrader: Boolean) {
        val intent =
            Intent(activity, Class.forName("net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockActivity"))
        intent.putExtra("KEY_STORE_NAME", storeName)
        intent.putExtra("KEY_STORE_ID", storeId)
        intent.putExtra("KEY_IS_TRADER", isTrader)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
