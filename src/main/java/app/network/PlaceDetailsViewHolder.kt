/*
 * Wraps a place-details root view and provides the operations that change its widgets. bind shows
 * the name and address, and updatePhotoCount shows or hides the photo-count badge.
 * updateOpenInMapsIcon sizes the maps icon to the text line height, and showFailedImage switches
 * to the image-failure look. PlaceImageUpdater reads scope, openingHours, themeResId and
 * orientation from it, so the holder must be built before any image state is handled.
 */
package app.network

import net.dravonix.ssmarket.R

import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

internal class PlaceDetailsViewHolder(
    val rootView: View,
    val openingHours: OpeningHoursState?,
    val scope: CoroutineScope,
    val themeResId: Int,
    val orientation: ListOrientation
) {
    /**
     * findViewById returns null when the layout lacks these ids, so both are nullable and are used
     * only through ?.
     */
    private val badgeView: View? = rootView.findViewById(R.id.place_details_lightbox_hint_badge)
    private val photoCountText: TextView? = rootView.findViewById(R.id.place_image_card_number_of_photos_text)

    private fun setTextOrHide(view: TextView, text: CharSequence?, hasElse: Boolean) {
        // The view is hidden when hasElse is false or the text is null or blank. For example, an
        // address of "  " hides the address view.
        if (!hasElse || text == null || text.isBlank()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The icon is sized to the line height. A horizontal layout has an ImageButton here, so the
     * height is read from a separate measurement button instead.
     */
    fun updateOpenInMapsIcon() {
        val textSize = if (orientation == ListOrientation.HORIZONTAL) {
            rootView
                .findViewById<Button>(R.id.open_in_maps_icon_measurement)
                .lineHeight
        } else {
            rootView
                .findViewById<Button>(R.id.open_in_maps)
                .lineHeight
        }
        val icon = rootView.context.getDrawable(R.drawable.open_in_new)
        icon?.setBounds(0, 0, textSize, textSize)
        if (orientation == ListOrientation.HORIZONTAL) {
            rootView.findViewById<ImageButton>(R.id.open_in_maps).apply {
                setImageDrawable(icon)
                // With a lineHeight of 48 and padding of 12 on each side, the button becomes 72 by
                // 72.
                layoutParams.height = textSize + paddingTop + paddingBottom
                layoutParams.width = textSize + paddingStart + paddingEnd
            }
        } else {
            rootView.findViewById<TextView>(R.id.open_in_maps)
                .setCompoundDrawablesRelative(null, null, icon, null)
        }
    }

    /**
     * Puts the themed loading background in the image and reveals the failure indicator, which
     * PlaceImageUpdater hides again at the start of its next run.
     */
    fun showFailedImage(view: ImageView) {
        view.setImageDrawable(
            rootView.context.resources.getDrawable(
                R.drawable.place_details_image_loading_background,
                ContextThemeWrapper(rootView.context, themeResId).theme
            )
        )
        rootView.findViewById<View>(R.id.image_loading_failure).visibility = View.VISIBLE
    }

    fun bind(place: Place, singleLine: Boolean, showAddress: Boolean) {
        val addressView: TextView = rootView.findViewById(R.id.place_address)
        val nameView: TextView = rootView.findViewById(R.id.place_name)
        // The one-line limits are applied only when singleLine is true.
        if (singleLine) {
            addressView.apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            nameView.apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
        setTextOrHide(nameView, place.name, true)
        setTextOrHide(addressView, place.address, showAddress)
    }

    fun updatePhotoCount(enabled: Boolean, count: Int) {
        // The badge shows only when enabled is true and the count is positive. When it is hidden,
        // the count text is left unchanged.
        val hasContent = enabled && count > 0
        badgeView?.visibility = if (hasContent) View.VISIBLE else View.GONE
        if (hasContent) {
            photoCountText?.text = count.toString()
        }
    }
}
