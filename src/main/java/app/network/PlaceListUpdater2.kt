/*
 * Takes a list of place results and shows it in the search list. First it updates the attribution
 * and message area through the presenter. Then it finds the RecyclerView once, builds or reuses a
 * LinearLayoutManager for the presenter's orientation, and installs a new PlaceResultsAdapter. It
 * also replaces the item decorations and scroll listeners and posts a scroll-state restore. The
 * presenter's recyclerView, layoutManager and adapter fields carry state between calls, so later
 * invocations reuse the same view and manager. If the weakly held view is gone, list setup is
 * skipped, but the loading indicator is still hidden and the listener still gets its event.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Implementing (Any?) -> Unit lets an instance be passed anywhere a one-argument function is
 * expected; the argument arrives untyped and is cast inside.
 */
internal class PlaceListUpdater2(
    private val presenter: PlaceSearchPresenter,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: PlaceSearchViewModel
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The argument must be a list; null or a non-list value makes this cast throw.
        val r = p1 as List<PlaceResult>
        // An empty list passes null places plus a message, so the presenter shows the text and
        // hides both gaps; a non-empty list passes the places with no message.
        if (r.isEmpty()) {
            val noPlacesToDisplayString = presenter.context.getString(R.string.place_search_no_places_to_display)
            presenter.updateAttributions(null, noPlacesToDisplayString)
        } else {
            presenter.updateAttributions(r, null)
        }

        val lifecycleScope = lifecycleOwner.lifecycleScope
        val openingHoursState = viewModel.openingHoursState()
        val scrollStateToRestore = presenter.scrollState
        // The callback holds this exact list, so a selected position is looked up in the results
        // now being shown.
        val itemSelectedCallback = ItemSelectedCallback2(presenter, r)
        val view = presenter.viewRef.get()
        if (view != null) {
            // The lookup happens only on the first call; after that the cached view on the
            // presenter is reused.
            if (presenter.recyclerView == null) {
                presenter.recyclerView = presenter.viewRef.get()?.findViewById(R.id.place_search_list_recycler_view)
            }

            val recyclerView = presenter.recyclerView
            if (recyclerView != null) {
                val isVertical = presenter.listOrientation == ListOrientation.VERTICAL

                // The manager is rebuilt only when it is missing or its orientation differs; for
                // example, a VERTICAL list with an existing HORIZONTAL manager gets a new vertical
                // one.
                if (presenter.layoutManager == null || presenter.layoutManager!!.orientation != if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL) {
                    presenter.layoutManager = LinearLayoutManager(
                        presenter.context,
                        if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                        false
                    )
                }

                recyclerView.layoutManager = presenter.layoutManager
                recyclerView.visibility = View.VISIBLE
                // The adapter receives the opposite orientation: a HORIZONTAL list passes
                // VERTICAL, and any other value passes HORIZONTAL.
                val opposite = if (presenter.listOrientation == ListOrientation.HORIZONTAL) {
                    ListOrientation.VERTICAL
                } else {
                    ListOrientation.HORIZONTAL
                }

                val rr = presenter.themeResId
                val imageSize = when (presenter.imageSize) {
                    ImageSize.SMALL -> presenter.context.resources.getDimensionPixelSize(R.dimen.place_search_image_size_small)
                    ImageSize.MEDIUM -> presenter.context.resources.getDimensionPixelSize(R.dimen.place_search_image_size_medium)
                    ImageSize.LARGE -> presenter.context.resources.getDimensionPixelSize(R.dimen.place_search_image_size_large)
                }

                val showRatings = presenter.showRatings
                val showSelection = presenter.showSelection
                val options = presenter.options
                val intFunction = IntFunctionAdapter(itemSelectedCallback)
                // A new adapter is built on every call and replaces the previous one on both the
                // presenter and the view.
                val adapter3 = PlaceResultsAdapter(
                    lifecycleScope,
                    opposite,
                    rr,
                    imageSize,
                    showRatings,
                    showSelection,
                    r,
                    openingHoursState,
                    options,
                    intFunction
                )

                presenter.adapter = adapter3
                recyclerView.adapter = adapter3
                recyclerView.setItemViewCacheSize(10)
                // All decorations are removed first so repeated updates don't stack spacing or
                // dividers; index 0 is removed each time because the remaining entries shift down.
                while (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }

                // Clearing leaves only the BottomBorderScrollListener added after the restore
                // post.
                recyclerView.clearOnScrollListeners()
                if (presenter.listOrientation == ListOrientation.HORIZONTAL) {
                    val context = presenter.context
                    val attrs = R.styleable.PlacesMaterialThemeAttrs
                    val themeAttrs = context.obtainStyledAttributes(rr, attrs)
                    // If the theme lacks the spacing attribute, the system medium spacing
                    // dimension is used instead; the float result is truncated by toInt.
                    val spacingInt = themeAttrs.getDimension(
                        R.styleable.PlacesMaterialThemeAttrs_placesSpacingMedium,
                        context.resources.getDimensionPixelSize(R.dimen.gmp_sys_measurement_spacing_medium)
                            .toFloat()
                    ).toInt()

                    recyclerView.addItemDecoration(ItemSpacingDecoration(spacingInt))
                    // The TypedArray is recycled only after the spacing value has been read from
                    // it.
                    themeAttrs.recycle()
                } else {
                    val color = run {
                        val attr = ThemeAttributeResolver.resolve(
                            view.context,
                            R.attr.placesColorOutlineDecorative,
                            view::class.java.canonicalName
                        )
                        // A nonzero resourceId means the attribute points to a color resource,
                        // which is resolved through ContextCompat; otherwise data already holds
                        // the color value.
                        if (attr.resourceId != 0) {
                            ContextCompat.getColor(view.context, attr.resourceId)
                        } else {
                            attr.data
                        }
                    }

                    val dimensionPixelSize =
                        presenter.context.resources.getDimensionPixelSize(R.dimen.place_widget_border_width)
                    // Two identical colors give a solid fill, and the square size makes the
                    // divider as thick as the border width in either orientation.
                    val shapeDrawable = GradientDrawable().apply {
                        setColors(intArrayOf(color, color))
                        setSize(dimensionPixelSize, dimensionPixelSize)
                    }

                    val itemDecoration = DividerItemDecoration(
                        recyclerView.context,
                        presenter.layoutManager?.orientation ?: DividerItemDecoration.VERTICAL
                    ).apply {
                        setDrawable(shapeDrawable)
                    }

                    recyclerView.addItemDecoration(itemDecoration)
                }

                // Posting delays the restore until the view has laid out the new adapter's items.
                recyclerView.post(RestoreLayoutRunnable(scrollStateToRestore, recyclerView))
                recyclerView.addOnScrollListener(BottomBorderScrollListener(view, presenter))
            }
        }

        // This runs whether or not the view was still available.
        presenter.hideLoadingIndicator()
        // The converted list is not used further.
        val placeLikelihoods = r.map { PlaceConverter.convert(it) }
        presenter.listener?.onEvent(3)
    }
}
