/*
 * Shows the overview page of a place's details in its own theme and keeps it in step with the
 * place data held by a view model it shares with its parent fragment. The theme and an
 * opening-hours flag come from the fragment arguments in onCreateView, before anything reads them.
 * The layout is inflated through a themed inflater. onViewCreated then looks up every view, builds
 * the header controller and starts observing the place LiveData. Each place emitted goes through
 * FunctionAdapterObserver to PlaceOverviewUpdateHandler, which is handed this whole fragment. The
 * companion holds setTextOrHide, a helper that shows or hides a view.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class PlaceOverviewFragment : Fragment() {
  internal var openingHoursShown = false
  internal lateinit var viewModel: DetailsViewModel

  internal lateinit var placeHeaderController: PlaceHeaderController
  internal lateinit var nextOpenOrCloseTime: TextView
  internal lateinit var openStatus: TextView
  internal lateinit var openStatusAndTimeSpacer: TextView
  internal lateinit var expandOpenHours: ImageView
  internal lateinit var expandedOpenHours: RecyclerView
  internal lateinit var openHoursIcon: ImageView
  internal lateinit var addressText: TextView
  internal lateinit var addressIcon: ImageView
  internal lateinit var phoneText: TextView
  internal lateinit var phoneIcon: ImageView
  internal lateinit var websiteText: TextView
  internal lateinit var websiteIcon: ImageView
  internal lateinit var plusCodeText: TextView
  internal lateinit var plusCodeIcon: ImageView

  internal lateinit var evChargingOptions: RecyclerView
  internal lateinit var evChargersAvailabilityLastUpdated: TextView
  internal lateinit var fuelOptions: RecyclerView
  internal lateinit var stalePricesMessage: TextView
  internal lateinit var typeSpecificInfoDivider: View

  /**
   * Delegates.notNull throws IllegalStateException if this is read before onCreateView assigns it,
   * so onViewCreated and anything later may use it, but onCreate may not.
   */
  internal var themeResId: Int by Delegates.notNull()

  /**
   * Read from the arguments on every onCreateView, so a recreated view takes the value from the
   * arguments again.
   */
  internal var openingHoursRequested: Boolean by Delegates.notNull()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The model is scoped to the parent fragment, so sibling fragments that ask the parent for
    // DetailsViewModel get the same instance. requireParentFragment throws if this fragment is not
    // nested in another fragment.
    viewModel = ViewModelProvider(
      requireParentFragment(), PlaceViewModelFactory(requireActivity().application)
    ).get(DetailsViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // requireArguments throws when no arguments were set; a missing key reads as false.
    openingHoursRequested = requireArguments()
      .getBoolean("arg-opening-hours-requested")
    // A missing key reads as 0, which is then used as the theme resource.
    themeResId = requireArguments().getInt("arg-theme-res-id")

    // cloneInContext applies themeResId to this layout only, so theme attributes in the layout
    // resolve against it without changing the activity's theme.
    return inflater
      .cloneInContext(ContextThemeWrapper(context, themeResId))
      .inflate(R.layout.place_details_overview_fragment, container, /* attachToRoot= */ false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    evChargingOptions = view.findViewById(R.id.ev_charging_options)
    evChargersAvailabilityLastUpdated = view.findViewById(R.id.ev_chargers_availability_last_updated)
    fuelOptions = view.findViewById(R.id.fuel_options)
    stalePricesMessage = view.findViewById(R.id.stale_fuel_prices_message)
    typeSpecificInfoDivider = view.findViewById(R.id.type_specific_info_divider)
    addressText = view.findViewById(R.id.address_text)
    addressIcon = view.findViewById(R.id.address_icon)
    phoneText = view.findViewById(R.id.phone_text)
    phoneIcon = view.findViewById(R.id.phone_icon)
    websiteText = view.findViewById(R.id.website_text)
    websiteIcon = view.findViewById(R.id.website_icon)
    plusCodeText = view.findViewById(R.id.plus_code_text)
    plusCodeIcon = view.findViewById(R.id.plus_code_icon)
    openStatus = view.findViewById(R.id.open_status)
    openStatusAndTimeSpacer = view.findViewById(R.id.open_status_and_time_spacer)
    nextOpenOrCloseTime = view.findViewById(R.id.next_open_or_close_time)
    expandOpenHours = view.findViewById(R.id.expand_open_hours)
    expandedOpenHours = view.findViewById(R.id.expanded_open_hours)
    openHoursIcon = view.findViewById(R.id.open_hours_icon)

    // Built after themeResId is set in onCreateView, which this constructor call needs.
    placeHeaderController = PlaceHeaderController(requireContext(), themeResId, view)

    // The handler receives the whole fragment, so every view is looked up first. Tying the
    // observer to viewLifecycleOwner removes it when the view is destroyed and registers a fresh
    // one for each new view.
    viewModel.placeLiveData.observe(
      viewLifecycleOwner,
      FunctionAdapterObserver(PlaceOverviewUpdateHandler(this))
    )
  }

  companion object {
    /**
     * Sets the text of the view, unless the text is null or blank, in which case the view is
     * hidden instead.
     */
    internal fun View.setTextOrHide(text: CharSequence?) {
      // Blank counts as empty: for example "   " hides the view just like null does.
      if (text.isNullOrBlank()) {
        isVisible = false
      } else {
        (this as? TextView)?.setText(text)
        isVisible = true
      }
    }
  }
}
