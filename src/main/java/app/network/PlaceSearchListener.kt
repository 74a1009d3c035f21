/*
 * Builds a filter config from the settings fixed at construction plus a limit given on each call,
 * and hands it to eventSink. Flags are read once from the context and theme, so every search
 * reuses them. search builds the message partially, throws when it is incomplete, and otherwise
 * forwards it.
 */
package app.network

import android.content.Context

import com.google.android.libraries.places.internal.zzbly

class PlaceSearchListener(
    private val orientation: Orientation,
    private val types: List<Place.Type>,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val photoSize: PhotoSize,
    private val positionMode: PositionMode,
    context: Context,
    themeResId: Int
) {
    private val flags = loadFlags(context, themeResId)
    private var searchMode = SearchMode.UNDEFINED

    var eventSink: WidgetEventSink? = null

fun search(limit: Int) {
        val builder = FilterConfig.newBuilder().apply {
            this.limit = limit
            orientation = this@PlaceSearchListener.orientation
            addAllTypes(types)
            searchMode = this@PlaceSearchListener.searchMode
            flagA = this@PlaceSearchListener.flagA
            flagB = this@PlaceSearchListener.flagB
            photoSize = this@PlaceSearchListener.photoSize
            positionMode = this@PlaceSearchListener.positionMode
            this.flags = this@PlaceSearchListener.flags
        }
        val message = builder.buildPartial()
        // A config with missing required fields is not sent on.
        if (!message.isInitialized()) {
            throw zzbly()
        }
        val effect = message as FilterConfig
        // With no sink set, the built config is dropped without any error.
        eventSink?.onFilterConfig(effect)
    }
}
