/*
 * Shows a place's reviews in a themed layout and is driven by the same parent-scoped
 * DetailsViewModel as its sibling fragments. onCreateView reads the theme from the arguments.
 * onViewCreated sets up a vertical list, a click listener on the about icon and the header. It
 * then observes the place data through ReviewsObserverAdapter. Each emitted place reaches
 * PlaceUpdateHandler, which binds the header and installs a new ReviewsAdapter.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class PlaceReviewsFragment : Fragment() {

  /**
   * Throws if read before onCreateView; PlaceUpdateHandler and the click listener read it later.
   */
  var themeResId by Delegates.notNull<Int>()
  lateinit var reviewsList: RecyclerView
  lateinit var viewModel: DetailsViewModel
  lateinit var placeHeaderController: PlaceHeaderController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(
      requireParentFragment(),
      PlaceViewModelFactory(requireActivity().application)
    ).get(DetailsViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // A missing key yields 0.
    themeResId = requireArguments().getInt("arg-theme-res-id")
    return inflater
      .cloneInContext(ContextThemeWrapper(context, themeResId))
      .inflate(R.layout.place_details_reviews_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    reviewsList = view.findViewById(R.id.reviews_list)
    // Without a layout manager, a RecyclerView lays out no items.
    reviewsList.layoutManager = LinearLayoutManager(requireContext())
    view.findViewById<ImageView>(R.id.about_reviews_icon)
      .setOnClickListener(ReviewsInfoClickListener(this))
    placeHeaderController = PlaceHeaderController(requireContext(), themeResId, view)

    // The observer is bound to the view lifecycle, so it stops with the view.
    viewModel.placeLiveData.observe(viewLifecycleOwner, ReviewsObserverAdapter(PlaceUpdateHandler(this)))
  }
}
