/*
 * RecyclerView adapter that shows places as compact horizontal or vertical cards. Each bind builds
 * a fresh PlaceDetailsViewHolder and PlaceDetailsBinder for the row. A bind without a String
 * payload resets the row and fills the sections picked by the field filters, while a String
 * payload such as "place-image" skips that work. Every bind then posts a PlaceImageRunnable with
 * the payload, position and delegate, so it runs after the bind returns.
 */
package app.network

import net.dravonix.ssmarket.R

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope

class PlaceResultsAdapter(
    private val scope: CoroutineScope,
    val orientation: ListOrientation,
    val photoWidth: Int,
    val photoHeight: Int,
    val isSelectable: Boolean,
    private val isClickable: Boolean,
    private val places: List<Place>,
    private val openingHoursState: OpeningHoursState?,
    val filters: List<PlaceField>,
    val onPlaceClick: (Place?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty until a caller such as PlaceListUpdater assigns a list; getItemCount does not
     * use it.
     */
    var updatedPlaces: List<Place> = emptyList()

    override fun getItemCount(): Int {
        // The count follows the constructor list, so every position bindPlace receives indexes
        // places. For example, three places give positions 0 to 2.
        return places.size
    }

    private fun bindPlace(
        holder: PlaceViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // Both helpers are rebuilt on every bind, so nothing carries over from an earlier bind of
        // a recycled row.
        val delegate = PlaceDetailsViewHolder(
            holder.itemView, openingHoursState, scope, photoWidth, orientation
        )
        val binder = PlaceDetailsBinder(
            holder.itemView, holder.itemView.context,
            photoWidth, openingHoursState?.hours(),
            PlaceSectionType.PLACE_SEARCH, null
        )
        // Only a String first payload counts. An empty list or any other payload type gives null
        // and a full bind.
        val image = payloads.firstOrNull() as? String
        // A full bind happens only when no image payload was delivered
        if (image == null) {
            // The orientation is fixed at construction, so it matches the layout inflated for this
            // holder.
            if (orientation == ListOrientation.HORIZONTAL) {
                holder.showHorizontal()
            } else {
                holder.showVertical()
            }
            with(holder.itemView) {
                // A recycled row may still show a previous row's loading or error state, so both
                // views are hidden first.
                findViewById<View>(R.id.loading_indicator).isGone = true
                findViewById<View>(R.id.loading_failed_message).isGone = true
                // The delegate is cleared before binding so the previous place's content does not
                // remain.
                delegate.clear()
                val value = TypedValue()
                // If the theme lacks the attribute, resolveAttribute returns false and the
                // layout's own text appearance stays.
                if (context.theme.resolveAttribute(R.attr.placesTextAppearanceTitleMedium, value, true)) {
                    TextViewCompat.setTextAppearance(findViewById<TextView>(R.id.place_name), value.resourceId)
                }
                // Each filter check turns one section on or off; filters without RATING, for
                // example, pass false for rating.
                delegate.bind(places[position], isClickable,
                    filters.contains(PlaceField.ADDRESS)
                )
                binder.bind(
                    places[position],
                    filters.contains(PlaceField.RATING),
                    filters.contains(PlaceField.TYPE),
                    filters.contains(PlaceField.PRICE),
                    filters.contains(PlaceField.ACCESSIBLE_ENTRANCE_ICON),
                    filters.contains(PlaceField.OPEN_NOW_STATUS),
                )
                binder.bindDetails(places[position])
            }
        }
        with(holder.itemView) {
            // This runs on payload-only binds as well. The image value is null after a full bind
            // and the payload string otherwise.
            post(PlaceImageRunnable(this@PlaceResultsAdapter, holder,
                image, position, delegate))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty payload list always leads to a full bind.
        bindPlace(holder as PlaceViewHolder, position, emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder receives this adapter along with the view. Passing false leaves attaching the
        // view to RecyclerView.
        return PlaceViewHolder(this,
            if (orientation == ListOrientation.HORIZONTAL) {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.place_details_compact_horizontal_fragment, parent, false)
            } else {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.place_details_compact_vertical_fragment, parent, false)
            }
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView supplies any payloads given to notifyItemChanged; the list may be empty.
        bindPlace(holder as PlaceViewHolder, position, payloads)
    }
}
