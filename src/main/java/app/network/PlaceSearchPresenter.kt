/*
 * Holds the display settings for the place search list and drives the views around it: attribution
 * containers, gap views, message text, icon tinting and the legal disclosures dialog. The root
 * view is held weakly, and each UI step re-reads the reference, touching no views once it is
 * cleared. The list updater fills recyclerView, layoutManager, adapter and scrollState here and
 * reuses them across updates. updateAttributions runs for each result list and may reopen the
 * disclosures dialog while legalDisclosuresShown is still true.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

internal class PlaceSearchPresenter(
    view: View,
    val context: Context,
    val themeResId: Int,
    val listOrientation: ListOrientation
) {

    var scrollState: Parcelable? = null
    /**
     * get() returns null once the view has been collected, which every view-touching method checks
     * for.
     */
    internal val viewRef = WeakReference(view)
    var layoutManager: LinearLayoutManager? = null
    var recyclerView: RecyclerView? = null
    var adapter: PlaceResultsAdapter? = null
    var placeSelector: PlaceSelector? = null
    var listener: PlaceSearchListener? = null
    var imageSize = ImageSize.SMALL
    var showRatings = false
    var showSelection = false
    /**
     * Chooses which side (top or bottom) gets the visible attribution container and message text,
     * and which side's gap is shown.
     */
    var attributionPosition = BorderPosition.TOP
    var legalDisclosuresDialog: LegalDisclosuresDialog? = null
    var options = emptyList<PlaceSearchOption>()
    /**
     * Set by showLegalDisclosures; while it stays true, updateAttributions re-shows the dialog if
     * it is not currently showing.
     */
    var legalDisclosuresShown = false

    /**
     * Returns true only if the RATING option is enabled and at least one place has a non-null
     * rating and a non-null, nonzero user rating count. For example, rating 4.5 with count 0 does
     * not count, and a null or empty list gives false.
     */
    fun hasReviewedPlace(places: List<PlaceResult>?): Boolean {
        if (!options.contains(PlaceSearchOption.RATING)) return false

        return places?.any {
            it.rating != null && it.userRatingCount != null && it.userRatingCount != 0
        } ?: false
    }

    fun hideLoadingIndicator() {
        val view = viewRef.get()
        if (view is View) {
            val loadingIndicator =
                view.findViewById<ProgressBar>(R.id.loading_indicator)
            loadingIndicator?.let { it.visibility = View.GONE }
        }
    }

    /**
     * Runs four independent passes, each re-reading the weak reference: container visibility, gap
     * visibility, message text, then tinting and click listeners. After that it may reopen the
     * disclosures dialog.
     */
    fun updateAttributions(places: List<PlaceResult>?, message: String?) {
        var _recyclerView = viewRef.get()
        if (_recyclerView is View) {
            val topAttribution: LinearLayout? =
                _recyclerView.findViewById(R.id.place_search_attribution_container_top)
            topAttribution?.let {
                it.visibility =
                    if (attributionPosition == BorderPosition.TOP) View.VISIBLE else View.GONE
            }
            val bottomAttribution: LinearLayout? =
                _recyclerView.findViewById(R.id.place_search_attribution_container_bottom)
            bottomAttribution?.let {
                it.visibility =
                    if (attributionPosition == BorderPosition.BOTTOM) View.VISIBLE else View.GONE
            }
        }

        _recyclerView = viewRef.get()
        if (_recyclerView is View) {
            // With no places, both gaps are hidden; otherwise the gap opposite the attribution is
            // shown, so BOTTOM shows the top gap and TOP shows the bottom gap.
            if (places.isNullOrEmpty()) {
                _recyclerView.findViewById<View>(R.id.place_search_horizontal_top_gap)
                    ?.let { it.visibility = View.GONE }
                _recyclerView.findViewById<View>(R.id.place_search_horizontal_bottom_gap)
                    ?.let { it.visibility = View.GONE }
            } else {
                _recyclerView.findViewById<View>(R.id.place_search_horizontal_top_gap)
                    ?.let {
                        it.visibility =
                            if (attributionPosition == BorderPosition.BOTTOM) View.VISIBLE else View.GONE
                    }
                _recyclerView.findViewById<View>(R.id.place_search_horizontal_bottom_gap)
                    ?.let {
                        it.visibility =
                            if (attributionPosition == BorderPosition.TOP) View.VISIBLE else View.GONE
                    }
            }
        }

        _recyclerView = viewRef.get()
        if (_recyclerView is View) {
            val topTextView = _recyclerView.findViewById<TextView>(R.id.place_search_text_top)
            val bottomTextView =
                _recyclerView.findViewById<TextView>(R.id.place_search_text_bottom)

            // A null message hides both text views; otherwise the text goes on the
            // attributionPosition side and the other side is hidden.
            if (message == null) {
                topTextView?.let { it.visibility = View.GONE }
                bottomTextView?.let { it.visibility = View.GONE }
            } else if (attributionPosition == BorderPosition.TOP) {
                topTextView?.let {
                    it.text = message
                    it.visibility = View.VISIBLE
                }
                bottomTextView?.let { it.visibility = View.GONE }
            } else {
                bottomTextView?.let {
                    it.text = message
                    it.visibility = View.VISIBLE
                }
                topTextView?.let { it.visibility = View.GONE }
            }
        }

        _recyclerView = viewRef.get()
        if (_recyclerView is View) {
            // Both containers' attribution and disclosure images are tinted with the same theme
            // color.
            val color = ThemeColorHelper.themeColor(context, themeResId)
            val topAttribution: View? =
                _recyclerView.findViewById(R.id.place_search_attribution_container_top)
            val bottomAttribution: View? =
                _recyclerView.findViewById(R.id.place_search_attribution_container_bottom)

            val topAttributionImage: ImageView? =
                topAttribution?.findViewById(R.id.place_search_google_maps_attribution_image)
            topAttributionImage?.setColorFilter(color)

            val bottomAttributionImage: ImageView? =
                bottomAttribution?.findViewById(R.id.place_search_google_maps_attribution_image)
            bottomAttributionImage?.setColorFilter(color)

            val topDisclosureImage: ImageView? =
                topAttribution?.findViewById(R.id.place_search_disclosure_icon_image)
            topDisclosureImage?.setColorFilter(color)

            val bottomDisclosureImage: ImageView? =
                bottomAttribution?.findViewById(R.id.place_search_disclosure_icon_image)
            bottomDisclosureImage?.setColorFilter(color)

            val topDisclosureIcon: View? =
                topAttribution?.findViewById(R.id.place_search_disclosure_icon)
            val bottomDisclosureIcon: View? =
                bottomAttribution?.findViewById(R.id.place_search_disclosure_icon)

            // Each listener holds the places passed to this call, so later clicks act on this
            // list.
            topDisclosureIcon?.apply {
                setOnClickListener(SortClickListener(this@PlaceSearchPresenter, places))
                accessibilityDelegate = LinkAccessibilityDelegate()
            }
            bottomDisclosureIcon?.apply {
                setOnClickListener(ApplyClickListener(this@PlaceSearchPresenter, places))
                accessibilityDelegate = LinkAccessibilityDelegate()
            }
        }

        // Reopen the disclosures dialog when it is flagged as shown but no longer visible.
        if (legalDisclosuresShown) {
            // An already visible dialog is left alone; otherwise a new one is built, with the
            // review flag computed from these places.
            if (legalDisclosuresDialog?.isShowing == true) return

            showLegalDisclosures(hasReviewedPlace(places), NoOpCallback19)
        }
    }

    /**
     * Does nothing if a dialog is showing. Otherwise it creates a new dialog listing
     * ABOUT_RESULTS, plus REVIEWS_ARENT_VERIFIED when isPlaceReviewed is true, and shows it.
     */
    fun showLegalDisclosures(isPlaceReviewed: Boolean, callback: () -> Unit) {
        if (legalDisclosuresDialog?.isShowing == true) return

        legalDisclosuresShown = true

        val messageList = if (isPlaceReviewed) {
            listOf(ReviewOption.ABOUT_RESULTS, ReviewOption.REVIEWS_ARENT_VERIFIED)
        } else {
            listOf(ReviewOption.ABOUT_RESULTS)
        }

        legalDisclosuresDialog =
            LegalDisclosuresDialog(context, themeResId, messageList)
        // The dismiss listener receives this presenter and the caller's callback.
        legalDisclosuresDialog?.setOnDismissListener(DismissResetListener(this, callback))
        legalDisclosuresDialog?.show()
    }
}
