package app.network

import android.app.Activity
import android.content.Intent

/**
 * Opens the buyer's stock-inquiry answer screen for one inquiry (written from its one caller,
 * SomeInquiryStockDetailActivity; the answer screen is named by its class name, as the feature's
 * registerer names it).
 */
object DetailNavigator {
    fun open(activity: Activity, inquiryStockId: Long, wsIdx: Long, storeName: String) {
        val intent = Intent().setClassName(
            activity,
            "net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmActivity"
        )
        intent.putExtra("INTENT_INQUIRY_STOCK_ID", inquiryStockId)
        intent.putExtra("INTENT_WSIDX", wsIdx)
        intent.putExtra("INTENT_STORE_NAME", storeName)
        activity.startActivity(intent)
    }
}
