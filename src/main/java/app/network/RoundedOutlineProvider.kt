package app.network

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds [view]'s outline by [radiusDp] dp on every corner (the view clips to it when clipToOutline is set). */
class RoundedOutlineProvider(private val radiusDp: Int, private val view: View) : ViewOutlineProvider() {
    override fun getOutline(v: View, outline: Outline) {
        outline.setRoundRect(0, 0, v.width, v.height, AppUtils.dpToPx(radiusDp).toFloat())
    }
}
