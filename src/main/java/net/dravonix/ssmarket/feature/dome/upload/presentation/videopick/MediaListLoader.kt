/*
 * Fetches the picker's video list by passing the content resolver to the view model's static
 * invokeQuery and casting its untyped result to a list of VideoItemUiModel.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videopick

import android.content.ContentResolver
import common.InvocationKeys
import app.network.VideoItemUiModel

internal class MediaListLoader(
    private val viewModel: DomeVideoPickViewModel,
    private val resolver: ContentResolver,
) {
    // Loads the video list through the view model's query dispatcher.
    suspend fun load(): List<VideoItemUiModel> {
        val first = InvocationKeys.key()
        val second = InvocationKeys.key()
        // The resolver is the only query argument; a result that is not a List fails here with
        // ClassCastException, and the element type is not checked.
        return DomeVideoPickViewModel.invokeQuery(first, arrayOf<Any?>(resolver), 448260609, InvocationKeys.key(), InvocationKeys.key(), second, -448260608) as List<VideoItemUiModel>
    }
}
