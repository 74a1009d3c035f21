/*
 * Extension functions switch an empty-state panel among loading, notice, retry and hidden modes by
 * toggling the visibility of its spinner, icon and message. Each mode sets all four of these views
 * itself rather than relying on the previous mode.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.View
import androidx.core.content.ContextCompat
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding

fun DomeSalesResearchEmptyBinding.showLoading() {
    root.visibility = View.VISIBLE
    spinKit.visibility = View.VISIBLE

    // Starts the spinner animation only when it is not already running, so repeated calls don't
    // restart it.
    if (!spinKit.indeterminateDrawable.isRunning)
        spinKit.indeterminateDrawable.start()

    ivNotice.visibility = View.GONE
    tvNotice.visibility = View.GONE
}

fun DomeSalesResearchEmptyBinding.showNotice(msg: String) {
    spinKit.visibility = View.GONE

    root.visibility = View.VISIBLE
    // Clears clickability, which showRetry's listener turns on, so taps on the notice are not
    // handled as clicks.
    root.isClickable = false

    ivNotice.visibility = View.VISIBLE
    ivNotice.background = ContextCompat.getDrawable(ivNotice.context, R.drawable.ic_notice_filled_32_gray50_ver01)

    tvNotice.visibility = View.VISIBLE
    tvNotice.text = msg
}

fun DomeSalesResearchEmptyBinding.hideAll() {
    spinKit.visibility = View.GONE
    root.visibility = View.GONE
    ivNotice.visibility = View.GONE
    tvNotice.visibility = View.GONE
}

fun DomeSalesResearchEmptyBinding.showRetry(msg: String, onClickMethod: (View) -> Unit) {
    spinKit.visibility = View.GONE

    ivNotice.visibility = View.VISIBLE
    ivNotice.background = ContextCompat.getDrawable(ivNotice.context, R.drawable.ic_refresh_filled_32_gray50_ver01)

    tvNotice.visibility = View.VISIBLE
    root.visibility = View.VISIBLE

    tvNotice.text = msg
    // The whole panel, not just the text, becomes the retry target.
    root.setOnClickListener(onClickMethod)
}
