/*
 * Shows the app version screen: the installed version, a button that opens the bundled license
 * page, and a button that starts an update check. onCreate wires both buttons through the view
 * binding and subscribes a VersionInfoListener to updateChecker. The listener's success callback
 * fills in the release note and info text, and may disable the update button; its failure callback
 * closes the screen. checkForUpdate attaches a success handler that branches on an integer status
 * and a failure handler that shows an error toast. Every touch goes to engineerModeChecker before
 * normal dispatch.
 */
package net.dravonix.ssmarket.view.dome.main.mypage.appversion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent

import net.dravonix.ssmarket.R

import o.aCT
import o.bDT
import o.bDX
import o.bDl
import o.bDm
import o.bEg
import o.bYr
import o.bbc
import o.bdx
import o.byD
import o.cCM
import o.cCT
import o.ccx
import o.ctW
import o.ctm
import o.ctw

class DomeAppVersionInfoActivity :
    cCT<bEg, bDT>() {

    /**
     * Local raw resource URL, passed to the viewer screen by openLicense.
     */
    private val url = "file:///android_res/raw/oss_license_a.html"

    private val updateChecker = ccx(AudioAttributesImplApi21Parcelizer)

    /**
     * Read once, on first access, so the version text set in onCreate and the listener's
     * comparison use the same string.
     */
    private val version by lazy {
        ctm.read(this)
    }

    @bbc
    lateinit var engineerModeChecker : bDm

    override fun IconCompatParcelizer(): bdx<LayoutInflater, bEg> {
        return bEg::AudioAttributesCompatParcelizer
    }

    override fun AudioAttributesCompatParcelizer(): String? = null

    override fun AudioAttributesImplApi21Parcelizer(): Class<bDT> {
        return bDT::class.java
    }

    public override fun write(): String {
        return "도매_버전정보"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AudioAttributesCompatParcelizer(supportActionBar)

        MediaDescriptionCompat().IconCompatParcelizer(
            this, AudioAttributesImplApi26Parcelizer(), getString(R.string.myPage_versionInfo_appVersion), false
        )

        // Non-null assertion relies on the base onCreate having set the binding; the listener
        // below makes the same assumption.
        val binding = AudioAttributesCompatParcelizer!!
        binding.IconCompatParcelizer.setOnClickListener {
            openLicense()
        }
        binding.RemoteActionCompatParcelizer.setOnClickListener {
            checkForUpdate()
        }

        binding.write.text = getString(R.string.myPage_versionInfo_nowVersionWithArg, version)
        `MediaBrowserCompat$SearchResultReceiver`.AudioAttributesCompatParcelizer(
            updateChecker.RemoteActionCompatParcelizer(VersionInfoListener(this))
        )
    }

    // Touch events are routed through the engineer-mode checker
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        engineerModeChecker.read(event)
        return super.dispatchTouchEvent(event)
    }

    private class VersionInfoListener(private val activity: DomeAppVersionInfoActivity): byD<bYr> {

        /**
         * The version check is skipped when either version string is empty, so the update button
         * then stays enabled. Otherwise the button is disabled when comparing latestVersion with
         * the installed version gives zero or less.
         */
        override fun write(event: bYr) {
            val build = event.AudioAttributesCompatParcelizer
            val latestVersion = build.AudioAttributesCompatParcelizer
            val releaseNote = build.read

            activity.AudioAttributesCompatParcelizer!!.AudioAttributesCompatParcelizer.text = releaseNote
            val infoText = bDl.AudioAttributesCompatParcelizer(activity)
            activity.AudioAttributesCompatParcelizer!!.AudioAttributesImplBaseParcelizer.text = infoText
            activity.AudioAttributesCompatParcelizer!!.AudioAttributesImplBaseParcelizer
                .setOnClickListener(cCM(activity, infoText))

            val versionComparator = ctw()
            // No newer version available: disable the update button
            if (latestVersion.isNotEmpty() && activity.version.isNotEmpty()
                && versionComparator.compare(latestVersion, activity.version) <= 0) {
                activity.AudioAttributesCompatParcelizer!!.RemoteActionCompatParcelizer.isEnabled = false
            }
        }

        /**
         * A failed version lookup closes this screen rather than showing partial data.
         */
        override fun read(event: bYr) {
            activity.finish()
        }

    }

    private fun checkForUpdate() {
        // Status 2 shows a wait message, statuses 11 and 1 make the same call, and any other
        // status goes to bDl.IconCompatParcelizer. A thrown exception shows the
        // toast_error_noPlayStore message instead.
        RatingCompat()!!.read().RemoteActionCompatParcelizer { info: aCT ->
            when (info.IconCompatParcelizer) {
                2 -> {
                    ctW.RemoteActionCompatParcelizer("업데이트 다운로드 중입니다. 잠시만 기다려 주세요.", true)
                }
                11 -> {
                    RatingCompat()!!.RemoteActionCompatParcelizer()
                }
                1 -> {
                    RatingCompat()!!.RemoteActionCompatParcelizer()
                }
                else -> {
                    bDl.IconCompatParcelizer(RatingCompat)
                }
            }
        }.RemoteActionCompatParcelizer { _: Exception ->
            ctW.write(getString(R.string.toast_error_noPlayStore))
        }
    }

    private fun openLicense() {
        // The target screen receives the license location under the KEY_FULL_URL extra.
        read(Intent(this, bDX::class.java).apply {
            putExtra("KEY_FULL_URL", url)
        })
    }

}
