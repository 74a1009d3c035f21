/*
 * Shows the app's version screen, with the installed version, a license link, an update button and
 * the latest-version details. onCreate wires the click listeners and the installed-version text,
 * then hands VersionCallback to versionChecker. VersionCallback writes the latest name and version
 * into the same views and may disable the update button. Every touch also reaches
 * engineerModeChecker before normal dispatch.
 */
package net.dravonix.ssmarket.view.some.version

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.yalantis.ucrop.R
import o.aCT
import o.bCK
import o.bDT
import o.bDX
import o.bDl
import o.bDm
import o.bEg
import o.bYr
import o.bbc
import o.bdx
import o.byD
import o.cYD
import o.cYI
import o.ccx
import o.ctW
import o.ctf
import o.ctm
import o.ctw

class SomeAppVersionInfoActivity : cYD<bEg, bDT>() {

    @bbc
    lateinit var engineerModeChecker: bDm

    private val licenseUrl = "file:///android_res/raw/oss_license_a.html"

    /**
     * Computed once, on first use, from this activity; VersionCallback reads it again when
     * comparing versions.
     */
    private val appVersion: String by lazy { ctm.read(this) }

    private val versionChecker: ccx = ccx(AudioAttributesImplApi21Parcelizer)

    override val IconCompatParcelizer: bdx<LayoutInflater, bEg>
        get() = bEg::AudioAttributesCompatParcelizer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AudioAttributesCompatParcelizer(supportActionBar)
        MediaDescriptionCompat().IconCompatParcelizer(this, AudioAttributesImplApi26Parcelizer(), getString(R.string.myPage_versionInfo_appVersion), true)

        AudioAttributesCompatParcelizer!!.apply {
            IconCompatParcelizer.setOnClickListener { openLicense(this@SomeAppVersionInfoActivity) }
            // This is the same view that VersionCallback may disable once the latest version is
            // known.
            RemoteActionCompatParcelizer.setOnClickListener { checkForUpdate(this@SomeAppVersionInfoActivity) }

            write.text = getString(R.string.myPage_versionInfo_nowVersionWithArg, appVersion)

            bCK.RemoteActionCompatParcelizer()
            // The clickable update link is shown only when this check passes; otherwise the view
            // keeps its layout visibility.
            if (bCK.`MediaBrowserCompat$CustomActionResultReceiver`()) {
                read.apply {
                    visibility = View.VISIBLE
                    ctf.read(this, "<a href=\"https://app-update.example\">通过此链接可以更新最新版本</a>")
                    this.setLinksClickable(true)
                    // LinkMovementMethod is required for the anchor set by ctf.read to respond to
                    // taps; setLinksClickable alone does not route clicks.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

            // The result of the version request arrives in VersionCallback, which holds this
            // activity so that it can update its views.
            `MediaBrowserCompat$SearchResultReceiver`.AudioAttributesCompatParcelizer(versionChecker.RemoteActionCompatParcelizer(VersionCallback(this@SomeAppVersionInfoActivity)))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch is passed to engineerModeChecker, then goes through normal dispatch.
        engineerModeChecker.read(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun openLicense(activity: SomeAppVersionInfoActivity) {
        // The license page opens in bDX, which receives the raw-resource URL under the
        // KEY_FULL_URL extra.
        val intent = Intent(activity, bDX::class.java).apply {
            putExtra("KEY_FULL_URL", licenseUrl)
        }
        activity.read(intent)
    }

    private fun checkForUpdate(activity: SomeAppVersionInfoActivity) {
        // Status 2 shows a please-wait download toast, while 11 and 1 make the same call; any
        // other status goes to bDl. A failure shows the no-Play-Store toast.
        activity.RatingCompat()!!.read().RemoteActionCompatParcelizer { info: aCT ->
            // Branch on the update state reported by the update manager
            if (info.IconCompatParcelizer == 2) {
                ctW.RemoteActionCompatParcelizer(
                    "업데이트 다운로드 중입니다. 잠시만 기다려 주세요.", true
                )
            } else if (info.IconCompatParcelizer == 11) {
                activity.RatingCompat()!!.RemoteActionCompatParcelizer()
            } else if (info.IconCompatParcelizer == 1) {
                activity.RatingCompat()!!.RemoteActionCompatParcelizer()
            } else {
                bDl.IconCompatParcelizer(activity.RatingCompat)
            }
        }.RemoteActionCompatParcelizer { _: Exception ->
            showStoreError(activity)
        }
    }

    private fun showStoreError(activity: SomeAppVersionInfoActivity) {
        ctW.write(activity.getString(R.string.toast_error_noPlayStore))
    }

    override fun AudioAttributesCompatParcelizer(): String? = null

    override fun AudioAttributesImplApi21Parcelizer(): Class<bDT> = bDT::class.java

    override fun write(): String = "소매_버전정보"

    class VersionCallback(private val activity: SomeAppVersionInfoActivity) : byD<bYr> {
        override fun write(response: bYr) {
            // The version string is used for the comparison, and the name string is used only for
            // display.
            val latestVersion = response.AudioAttributesCompatParcelizer.AudioAttributesCompatParcelizer
            val latestVersionName = response.AudioAttributesCompatParcelizer.read

            with(activity) {
                AudioAttributesCompatParcelizer!!.AudioAttributesCompatParcelizer.text = latestVersionName
                val version = bDl.AudioAttributesCompatParcelizer(activity)
                AudioAttributesCompatParcelizer!!.AudioAttributesImplBaseParcelizer.text = version
                // The click listener receives the same version string that is shown in the text
                // view.
                AudioAttributesCompatParcelizer!!.AudioAttributesImplBaseParcelizer.setOnClickListener(cYI(activity, version))
            }

            val compareTool = ctw()
            // If either version string is empty, the comparison is skipped and the update button
            // stays enabled. Otherwise a compare result of zero or less disables the button.
            if (latestVersion.isNotEmpty() &&
                activity.appVersion.isNotEmpty() &&
                compareTool.compare(latestVersion, activity.appVersion) <= 0
            ) {
                activity.AudioAttributesCompatParcelizer!!.RemoteActionCompatParcelizer.isEnabled = false
            }
        }

        /**
         * An error response closes the whole screen rather than showing partial data.
         */
        override fun read(error: bYr) {
            activity.finish()
        }
    }
}
