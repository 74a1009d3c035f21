package net.dravonix.ssmarket.view.some.main.mypage.customerservice

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.yalantis.ucrop.R
import o.Hi
import o.bCM
import o.bCP
import o.bDB
import o.bDQ
import o.bDU
import o.byG
import o.cZo
import o.ctx

class SomeCustomerServiceActivity : bDQ() {

    override fun addContentView(): String {
        // The language from ctx.read and a fixed ANDROID platform are sent as query parameters so
        // the page can adapt its content.
        return bCM.`MediaBrowserCompat$MediaItem`() + "/csCenter?lang=${ctx.read(this)}&platform=ANDROID"
    }

    override fun `MediaBrowserCompat$ItemReceiver`(): String {
        return getString(R.string.myPage_customerCenter)
    }

    override fun AudioAttributesCompatParcelizer(): String? = null

    override fun write(): String = "소매_고객센터"

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): bDU {
        return CustomerServiceBridge(this, this, webView(), `MediaSessionCompat$QueueItem`())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        `PlaybackStateCompat$CustomAction`()
    }

    class CustomerServiceBridge(private val activity: SomeCustomerServiceActivity, webView: bDB, view: WebView, helper: Hi) : bDU(webView, view, helper) {

        @JavascriptInterface
        override fun onMessageFromWeb(type: String, data: String) {
            // The bridge runs on a WebView thread, so web messages that arrive after this field is
            // cleared are dropped instead of acting on it.
            if (activity.RatingCompat == null) return

            // Only "NEXT_VIEW" messages are handled; every other type is ignored.
            if (type != "NEXT_VIEW")
                return

            // The payload is JSON; its inner type string picks the screen to open, and unknown
            // values do nothing.
            val deData = Gson().write(data, byG::class.java)
            val type = deData.AudioAttributesImplApi26Parcelizer()


            when (type) {
                "withdrawal" -> {
                    // The withdrawal screen is started before bCP.write runs with this activity.
                    val intent = Intent(activity, cZo::class.java)
                    activity.startActivity(intent)
                    bCP.write(activity)
                }
            }
        }
    }
}
