/*
 * Handles a click on the place details view by taking the current place's photos through the view
 * model's photo filter. When the filter returns any photos, it starts the gallery activity with
 * them, the fragment's column count and its navigator. When the filter returns nothing, the click
 * does nothing.
 */
package app.network

import android.view.View

/**
 * Opens the photo gallery for the place's photos when clicked and then
 * notifies the fragment's navigator.
 */
internal class ActivityLaunchClickListener(private val fragment: PlaceDetailsFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val images = fragment.viewModel.photoFilter
            .filter(fragment.viewModel.place.value?.photos)
        if (images.isNotEmpty()) {
            val activity = fragment.requireActivity()
            val context = fragment.requireContext()
            activity.startActivity(
                PhotoGalleryIntents.create(
                    context,
                    0,
                    PhotoList(images),
                    fragment.columnCount.toInt(),
                    fragment.navigator
                )
            )
            fragment.navigator.navigate(
                fragment.requireContext(),
                2,
                null
            )
        }
    }

}
