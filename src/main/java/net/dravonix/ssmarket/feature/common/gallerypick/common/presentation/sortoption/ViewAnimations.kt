package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption

import android.view.View

/** Fades the view out over [duration] ms, then restores its alpha and runs [onEnd]. */
fun View.animFadeOut(duration: Long, onEnd: () -> Unit) {
    animate().alpha(0f).setDuration(duration).withEndAction {
        alpha = 1f
        onEnd()
    }.start()
}
