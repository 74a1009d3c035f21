/*
 * Shows a web page inside HiltBaseActivity4, taking its URL and screen name from intent extras,
 * reloading on pull-to-refresh and opening goods detail for GOODS_DETAIL actions.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class WebContentFragment : HiltBaseActivity4(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once on first use; a missing extra yields an empty screen name.
     */
    private val screenNameLazy = lazy { intent.getStringExtra(KEY_SCREEN_NAME) }
    private val pageTitle: String = ""

    override val screenName: String get() = screenNameLazy.value ?: ""
    override fun getPageTitle(): String = pageTitle
    override fun getUrl(): String = intent.getStringExtra(KEY_FULL_URL) ?: ""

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

    override fun onRefresh() {
        // Reloads from the extra each time; an absent URL loads an empty string.
        webView.loadUrl(intent.getStringExtra(KEY_FULL_URL) ?: "")
    }

    /**
     * Returns true once the action is GOODS_DETAIL, even when value or type is missing or the type
     * matches neither branch; any other action returns false.
     */
    override fun handleAction(action: String, data: ResponseData): Boolean {
        when (action) {
            "GOODS_DETAIL" -> {
                val goodsItemCode = data.value ?: return true
                val cellPowerStock = data.type ?: return true
                // imageUrl is passed on as the store code, empty when absent.
                val storeCellCode = data.imageUrl ?: ""

                // "default" and "schoice" pick different detail launchers; toLong throws
                // NumberFormatException if the value is not a whole number.
                when (cellPowerStock) {
                    "default" -> {
                        GoodsDetailLauncher.open(
                            this.requireActivity() as Activity,
                            goodsItemCode.toLong(),
                            storeCellCode
                        )
                    }
                    "schoice" -> {
                        GoodsDetailNavigator2.openGoodsDetail(
                            this.requireActivity() as Activity,
                            goodsItemCode.toLong(),
                            storeCellCode
                        )
                    }
                }
                return true
            }
        }
        return false
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
    companion object {
        private const val KEY_SCREEN_NAME = "KEY_SCREEN_NAME"
        private const val KEY_FULL_URL = "KEY_FULL_URL"
    }
}
