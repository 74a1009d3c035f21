package app.network

import net.dravonix.ssmarket.R

import android.view.View
import androidx.core.content.ContextCompat
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding

fun DomeSalesResearchEmptyBinding.showLoading() {
    emptyLayout.visibility = View.VISIBLE
    loadingView.visibility = View.VISIBLE

    // Starting an already running drawable is skipped so repeated calls leave the animation alone.
    if (!loadingView.indeterminateDrawable.isRunning)
        loadingView.indeterminateDrawable.start()

    iconView.visibility = View.GONE
    messageView.visibility = View.GONE
}

fun DomeSalesResearchEmptyBinding.showNotice(msg: String) {
    loadingView.visibility = View.GONE

    emptyLayout.visibility = View.VISIBLE
    // Clearing clickability drops the tap behaviour that a prior retry state set up.
    emptyLayout.isClickable = false

    iconView.visibility = View.VISIBLE
    iconView.background = ContextCompat.getDrawable(iconView.context, R.drawable.ic_notice_filled_32_gray50_ver01)

    messageView.visibility = View.VISIBLE
    messageView.text = msg
}

/**
 * Hides every part without stopping the loading drawable.
 */
fun DomeSalesResearchEmptyBinding.hideAll() {
    loadingView.visibility = View.GONE
    emptyLayout.visibility = View.GONE
    iconView.visibility = View.GONE
    messageView.visibility = View.GONE
}

/**
 * Unlike showNotice, this leaves the layout clickable so the tap triggers onClickMethod.
 */
fun DomeSalesResearchEmptyBinding.showRetry(msg: String, onClickMethod: (View) -> Unit) {
    loadingView.visibility = View.GONE

    iconView.visibility = View.VISIBLE
    iconView.background = ContextCompat.getDrawable(iconView.context, R.drawable.ic_refresh_filled_32_gray50_ver01)

    messageView.visibility = View.VISIBLE
    emptyLayout.visibility = View.VISIBLE

    messageView.text = msg
    // The listener stays attached after hideAll, and showNotice only turns clickability off.
    emptyLayout.setOnClickListener(onClickMethod)
}
