/*
 * Works out whether the layout is wide, then attaches observers, tied to the view lifecycle, to
 * the view model's place, sections state and first photo source. Each photo state is posted to the
 * root view as a PlaceImageUpdater, which redraws the image area.
 */
package app.network

import android.view.View

internal class ObserveLiveDataRunnable(
    private val fragment: PlaceDetailsFragment,
    private val view: View
) :
    Runnable {
    override fun run() {
        // For example, a view measured at 1050 px with density 3.0 is 350 dp wide, so it counts as
        // wide. measuredWidth is still 0 before layout.
        if (fragment.orientation == ListOrientation.HORIZONTAL) {
            // Wide when the view is at least 350dp across.
            fragment.isWide =
                view.measuredWidth / fragment.requireContext().resources.displayMetrics.density >= 350.0f
        } else {
            fragment.isWide = true
        }
        val model = fragment.viewModel

        model.place.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(PlaceUpdateAction(fragment))
        )
        model.sectionsState.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(SectionsStateAction(fragment))
        )
        model.photoFilter.sources()
            .first().observe(
                fragment.viewLifecycleOwner,
                FunctionObserver { state ->
                    fragment.holder.rootView.post(
                        PlaceImageUpdater(
                            fragment.holder,
                            fragment.isWide,
                            fragment.sections.contains(PlaceDetailsFragment.Section.MEDIA),
                            state,
                            fragment.viewModel
                                .place.value?.photos?.size ?: 0,
                            fragment.showPhotoCount
                        )
                    )
                }
            )
    }
}
