package net.dravonix.ssmarket.view.dome.main.mypage.customerservice

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.yalantis.ucrop.R

import o.bCM
import o.bCP
import o.bDQ
import o.bDU
import o.byG
import o.ctx
import o.cZq

class DomeCustomerServiceActivity : bDQ() {

    public override fun write(): String {
        return "도매_고객센터"
    }
    public override fun addContentView(): String {
        val lang = ctx.read(this)
        // The language code is inserted unencoded into the query string.
        return bCM.`MediaBrowserCompat$MediaItem`() + "/csCenter?user=w&lang=$lang&platform=ANDROID"
    }

    public override fun `MediaBrowserCompat$ItemReceiver`(): String {
        return getString(R.string.myPage_customerCenter)
    }

    override fun AudioAttributesCompatParcelizer(): String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        `PlaybackStateCompat$CustomAction`()
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): bDU {
        return object : bDU(this, `_access$001`(), `MediaSessionCompat$QueueItem`()) {
            @JavascriptInterface
            override fun onMessageFromWeb(action: String, message: String) {
                // A web message arriving when this is null is ignored, so no navigation happens.
                if (this@DomeCustomerServiceActivity.RatingCompat == null) {
                    return
                }
                when (action) {
                    "NEXT_VIEW" -> {
                        // A malformed message makes Gson throw inside this JavaScript callback.
                        val dataDTO: byG = Gson().write(message, byG::class.java)
                        // Only the "withdrawal" target is acted on; every other NEXT_VIEW target
                        // and every other action is ignored.
                        if (dataDTO.AudioAttributesImplApi26Parcelizer() == "withdrawal") {
                            val intent = Intent(this@DomeCustomerServiceActivity, cZq::class.java)
                            startActivity(intent)
                            bCP.write(this@DomeCustomerServiceActivity)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
