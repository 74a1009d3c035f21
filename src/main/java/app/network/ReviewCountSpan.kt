/*
 * Makes the review-count text tappable. A tap opens the place through ChargerNavigator with the
 * binder's context and style. If the binder has a config, it logs action type 9, which tells it
 * apart from the open-in-maps button's type 7.
 */
package app.network

import android.text.style.ClickableSpan
import android.view.View

public class ReviewCountSpan internal constructor(private val place: Place, private val binder: PlaceDetailsBinder) : ClickableSpan() {
    public override fun onClick(view: View) {
        val context = this.binder.context
        val config = this.binder.config
        val place = this.place
        val styleRes = this.binder.styleRes
        ChargerNavigator.open(place, context, styleRes)
        if (config != null) {
            val newBuilder = config.newBuilder(context)
            newBuilder.setActionType(9)
            config.logEvent(newBuilder)
        }
    }
}
