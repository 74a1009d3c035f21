/*
 * Order detail screen that takes its URL from the launching intent and closes at once when that
 * URL is blank. handleAction records the order state carried by UPDATE_ZOOMOON_ORDER_STATE. finish
 * returns that state to the caller as a RESULT_OK result. If no update arrived, the caller
 * receives -1, an empty status and 0.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.os.Bundle

class OrderSoPlusDetailActivity : DomeOrderDetailBaseActivity() {
    private val title = "주문서 조회"
    private val screenNameValue = "도매_주문_주문닷컴상세"

    override fun getPageTitle(): String {
        return title
    }

    override val screenName: String get() {
        return screenNameValue
    }

    override fun getUrl(): String {
        // A missing extra becomes an empty string rather than null.
        return intent.getStringExtra("DomeOrderSoPlusDetailIHelper.KEY_URL").orEmpty()
    }

    override fun setInternalConnectionCallback() {
        if (intent.getStringExtra("DomeOrderSoPlusDetailIHelper.KEY_URL").orEmpty().isBlank()) {
            ToastUtil.show(ToastUtil.defaultType, "주문서 URL이 없습니다.")
            // finish is overridden below, so this early close still sends the fields as the
            // result, which at this point hold their defaults.
            finish()
        }
        super.setInternalConnectionCallback()
    }

    /**
     * Stays -1 until an UPDATE_ZOOMOON_ORDER_STATE action supplies a numeric id.
     */
    private var orderId: Long = -1
    private var status: String = ""
    private var notConfirmedCount: Long = 0
    override fun handleAction(action: String, resp: ResponseData): Boolean {
        when (action) {
            "UPDATE_ZOOMOON_ORDER_STATE" -> {
                // The order id comes in as text; a missing or non-numeric one gives -1.
                orderId = resp.orderId.orEmpty().toLongOrNull() ?: -1
                status = resp.status.orEmpty()
                // A missing count becomes 0.
                notConfirmedCount = resp.notConfirmedCount?.toLong() ?: 0L
                return true
            }

            else -> {
                // The false result reports that this action is not handled here.
                return false
            }
        }
    }

    override fun finish() {
        val intent: Intent = Intent()
        intent.putExtra("DomeOrderSoPlusDetailIHelper.KEY_ID", orderId)
        intent.putExtra("DomeOrderSoPlusDetailIHelper.KEY_STATUS", status)
        intent.putExtra("DomeOrderSoPlusDetailIHelper.KEY_NOT_CONFIRMED_COUNT", notConfirmedCount)
        // The result is set before super.finish so that it is delivered when the activity closes.
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

}
