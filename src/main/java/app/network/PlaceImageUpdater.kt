/*
 * Redraws a place's image area for one ImageState and is run after being posted to the holder's
 * root view. It first clears any earlier failure indicator. Then, only when images are enabled and
 * the sections include media, it shows the image views and handles the state. A URI loads through
 * the opening-hours image loader, a loading state shows a themed background, a placeholder depends
 * on orientation, and a failure goes to the holder.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.launch

internal class PlaceImageUpdater(
    private val holder: PlaceDetailsViewHolder,
    private val imagesEnabled: Boolean,
    private val hasMedia: Boolean,
    private val state: ImageState,
    private val photoCount: Int,
    private val showCount: Boolean
) : Runnable {
    override fun run() {
        val view = holder.rootView
        // Cleared on every run so a failure from an earlier state does not stay visible after a
        // new one.
        view.findViewById<View>(R.id.image_loading_failure).visibility = View.GONE
        // If either flag is false, the image views keep whatever visibility they already had.
        if (imagesEnabled && hasMedia) {
            val imageView = view.findViewById<ImageView>(R.id.place_image)
            val imageContainer = view.findViewById<View>(R.id.place_image_container)
            imageView.visibility = View.VISIBLE
            imageContainer.visibility = View.VISIBLE
            when (state) {
                is EmptyState -> {
                }
                is ImageUri -> {
                    // The badge update and the load both run inside a coroutine on the holder's
                    // scope. If openingHours or its loader is null, no load happens.
                    holder.scope.launch {
                        holder.updatePhotoCount(showCount, photoCount)
                        holder.openingHours?.imageLoader()?.load(
                            data = state.uri,
                            target = FallbackImageTarget(
                                imageView,
                                PlaceImageCallback(holder, imageView)
                            )
                        )
                    }
                }
                is LoadingState -> {
                    // The photo-count badge stays hidden while the image is loading.
                    holder.updatePhotoCount(false, photoCount)
                    val resources = view.context.resources
                    imageView.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.place_details_image_loading_background,
                            ContextThemeWrapper(view.context, holder.themeResId).theme
                        )
                    )
                }
                is PlaceholderState -> {
                    // The placeholder drawable depends on the list orientation, with a separate
                    // image for horizontal and vertical lists.
                    val drawable = if (holder.orientation == ListOrientation.HORIZONTAL) {
                        R.drawable.place_details_placeholder_horizontal
                    } else {
                        R.drawable.place_details_placeholder_vertical
                    }
                    val resources = view.context.resources
                    imageView.setImageDrawable(
                        resources.getDrawable(
                            drawable,
                            ContextThemeWrapper(view.context, holder.themeResId).theme
                        )
                    )
                }
                is FailureState -> {
                    holder.showFailedImage(imageView)
                }
            }
        }
    }
}
