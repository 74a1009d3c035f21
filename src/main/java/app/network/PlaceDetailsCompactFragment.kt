/*
 * Shows a compact card of details for one place, with its layout, theme and fetched fields all
 * chosen from the fragment arguments. onCreateView reads the orientation, the content list and the
 * theme, picks a vertical or horizontal layout, and turns the content list into the distinct Place
 * fields the request needs. onViewCreated then finds the views, styles the attribution and legal
 * disclosures icon, and builds the config, binder and view holder. It then hides the data views
 * and posts an ObserveLiveDataRunnable for the view. The legal disclosures and lightbox flags go
 * through the saved instance state, and the dialog reopens if it was showing.
 */
package app.network

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlin.properties.Delegates

/**
 * Fragment showing compact place details.
 */
class PlaceDetailsCompactFragment : Fragment() {

  /**
   * Set from arg-theme-res-id in onCreateView; because Delegates.notNull has no default, reading
   * it before then throws.
   */
  internal var themeResId: Int by Delegates.notNull()
  /**
   * Read from arg-orientation in onCreateView; it picks both the inflated layout and the
   * WidgetOrientation written into the config.
   */
  internal lateinit var orientation: ListOrientation

  /**
   * Obtained in onCreate with this fragment as owner, so it lives as long as the fragment's
   * ViewModelStore, across configuration changes.
   */
  internal lateinit var viewModel: DetailsViewModel

  internal lateinit var binder: PlaceDetailsBinder
  internal lateinit var viewHolder: PlaceDetailsViewHolder

  /**
   * Sections from arg-content; they decide the fields fetched, the config's contentTypes and
   * whether the dialog offers the unverified reviews option.
   */
  internal lateinit var contentList: List<PlaceField>

  // Used to track if the legal disclosures dialog is being shown so that we can put it back up on
  // configuration changes.
  internal var legalDisclosuresShown = false

  /**
   * Saved under arg-enable-lightbox and restored in onViewCreated when a saved state exists.
   */
  internal var lightboxEnabled = false
  /**
   * Only read when the config is built in onViewCreated, so it must be set before then to take
   * effect.
   */
  internal var useThemedPhotos = false
  internal lateinit var config: PlaceDetailsConfig

  // Fields that the details request needs to fetch, derived from contentList
  private lateinit var placeFields: List<Place.PlaceField>

  // Views for all the UI elements.
  internal lateinit var placeImage: ImageView
  private lateinit var placeImageContainer: View
  private lateinit var placeName: TextView
  private lateinit var placeAddress: TextView
  private lateinit var legalDisclosuresIcon: ImageView
  internal var placesMarker: PlacesMarker? = null
  private lateinit var openInMaps: View
  internal lateinit var loadingIndicator: ProgressBar
  internal lateinit var loadingFailedMessage: TextView

  // Default enabled content.
  companion object Defaults {
    /**
     * Every section, in enum declaration order.
     */
    val DEFAULT_ENABLE_ALL = PlaceField.entries.toList()
    /**
     * Leaves out ADDRESS, so no formatted address is fetched or shown with this set.
     */
    val DEFAULT_ENABLE_SOME =
            listOf(
                    PlaceField.MEDIA,
                    PlaceField.RATING,
                    PlaceField.TYPE,
                    PlaceField.PRICE,
                    PlaceField.ACCESSIBLE_ENTRANCE_ICON,
                    PlaceField.OPEN_NOW_STATUS
            )
  }

  /** Content sections that can be shown by the fragment. */
  enum class PlaceField {
    /**
     * Fetches PHOTO_METADATAS and maps to ContentType.PHOTO.
     */
    MEDIA,
    ADDRESS,
    RATING,
    PRICE,
    TYPE,
    /**
     * Fetches ACCESSIBILITY_OPTIONS and maps to ContentType.ACCESSIBILITY.
     */
    ACCESSIBLE_ENTRANCE_ICON,
    OPEN_NOW_STATUS
  }

  /** Shows the legal disclosures dialog. */
  internal fun Showlegaldisclosures() {
    // Set first, so a configuration change while the dialog is up saves true and onViewCreated
    // opens it again.
    legalDisclosuresShown = true
    // The business conduct option is offered in every case.
    val reviewOptions = mutableListOf(ReviewOption.REPORT_BUSINESS_CONDUCT)
    // The unverified reviews option needs RATING requested and both rating and count loaded; for
    // example a 4.5 rating from 12 ratings adds it, while a count of 0 does not.
    if (contentList.contains(PlaceField.RATING) &&
                    viewModel.place.value?.rating != null &&
                    viewModel.place.value?.userRatingCount != null
    ) {
      if (viewModel.place.value?.userRatingCount?.toInt() != 0) {
        reviewOptions.add(ReviewOption.REVIEWS_ARENT_VERIFIED)
      }
    }
    // Uses the same theme as the fragment, so the dialog matches the card.
    val legalDisclosuresDialog = LegalDisclosuresDialog(requireContext(), themeResId, reviewOptions)
    legalDisclosuresDialog.setOnDismissListener(LegalDisclosuresDismissListener(this))
    legalDisclosuresDialog.show()
  }

  /**
   * OnCreate method for the fragment.
   *
   * @param savedInstanceState iff the fragment is being re-created from a previous saved state, this
   * is the state.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The factory receives the application rather than the activity, so the view model holds no
    // activity reference.
    viewModel =
            ViewModelProvider(
                            owner = this,
                            factory = PlaceViewModelFactory(requireActivity().application)
                    )
                    .get(DetailsViewModel::class.java)
  }

  /**
   * OnCreateView for the fragment.
   *
   * @param inflater layout inflater
   * @param container layout group which will own this fragment in the view hierarchy.
   * @param savedInstanceState iff the fragment is being re-created from a previous saved state, this
   * is the state.
   *
   * @return the view contained by the fragment.
   */
  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    // requireArguments throws if the fragment was created without arguments; the orientation and
    // content entries must be present.
    orientation =
            BundleHelper.getParcelable(
                    requireArguments(),
                    "arg-orientation",
                    ListOrientation::class.java
            )
    val layoutId =
            if (orientation == ListOrientation.VERTICAL)
                    ResourceIds.Layout.place_details_compact_vertical_fragment
            else ResourceIds.Layout.place_details_compact_horizontal_fragment

    contentList =
            BundleHelper.getParcelable(
                            requireArguments(),
                            "arg-content",
                            ParcelableContentList::class.java
                    )
                    .content
    // Each requested section adds its own Place fields; sections that are not requested add none,
    // so an empty content list builds an empty list.
    val fieldListBuilder = FieldListBuilder()
    if (contentList.contains(PlaceField.MEDIA)) {
      fieldListBuilder.addField(Place.PlaceField.PHOTO_METADATAS)
    }
    if (contentList.contains(PlaceField.ADDRESS)) {
      fieldListBuilder.addField(Place.PlaceField.FORMATTED_ADDRESS)
    }
    if (contentList.contains(PlaceField.RATING)) {
      fieldListBuilder.addRatingFields()
    }
    if (contentList.contains(PlaceField.PRICE)) {
      fieldListBuilder.addField(Place.PlaceField.PRICE_LEVEL)
      fieldListBuilder.addField(Place.PlaceField.PRICE_RANGE)
    }
    if (contentList.contains(PlaceField.TYPE)) {
      fieldListBuilder.addField(Place.PlaceField.PRIMARY_TYPE_DISPLAY_NAME)
    }
    if (contentList.contains(PlaceField.ACCESSIBLE_ENTRANCE_ICON)) {
      fieldListBuilder.addField(Place.PlaceField.ACCESSIBILITY_OPTIONS)
    }
    if (contentList.contains(PlaceField.OPEN_NOW_STATUS)) {
      fieldListBuilder.addOpenNowStatusFields()
    }
    // distinct drops repeats, so a field added by more than one section is requested only once.
    placeFields = fieldListBuilder.build().distinct()

    // getInt returns 0 when the key is missing.
    themeResId = requireArguments().getInt("arg-theme-res-id")

    // Get a themed context and local inflater to read attributes and inflate the layout.
    val themedContext: Context = ContextThemeWrapper(getContext(), themeResId)
    // Cloning the inflater makes the inflated views resolve their theme attributes against
    // themeResId, not the host's theme.
    val themedInflater = inflater.cloneInContext(themedContext)
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return themedInflater.inflate(layoutId, container, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // These keys are read back in onViewCreated.
    outState.putBoolean("arg-show-legal-disclosures", legalDisclosuresShown)
    outState.putBoolean("arg-enable-lightbox", lightboxEnabled)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only on recreation; on a first creation both flags keep their defaults of false.
    if (savedInstanceState != null) {
      legalDisclosuresShown = savedInstanceState.getBoolean("arg-show-legal-disclosures")
      lightboxEnabled = savedInstanceState.getBoolean("arg-enable-lightbox")
      if (legalDisclosuresShown) {
        // Runs before the views are looked up, which works because the dialog only needs the
        // context, content list and view model.
        Showlegaldisclosures()
      }
    }

    // Find all the views.
    placeImage = view.findViewById(ResourceIds.Id.place_image)
    placeImageContainer = view.findViewById(ResourceIds.Id.place_image_container)
    placeName = view.findViewById(ResourceIds.Id.place_name)
    placeAddress = view.findViewById(ResourceIds.Id.place_address)
    legalDisclosuresIcon = view.findViewById(ResourceIds.Id.legal_disclosures_icon)
    openInMaps = view.findViewById(ResourceIds.Id.open_in_maps)
    loadingIndicator = view.findViewById(ResourceIds.Id.loading_indicator)
    loadingFailedMessage = view.findViewById(ResourceIds.Id.loading_failed_message)

    // The single resolved color tints both the attribution text and the icon.
    val requiredTextColor = ThemeColorHelper.resolveColor(requireContext(), themeResId)

    val attributionText: TextView = view.findViewById(ResourceIds.Id.place_details_attribution)
    attributionText.setTextColor(requiredTextColor)

    // In the themed context, find the line height for the attribution text. Use this to set the
    // width and height the legal disclosures icon.
    val lineHeightInPx = attributionText.lineHeight
    // Sizing the icon to the text's line height keeps it square and one line tall; for example a
    // line height of 48 px gives a 48 by 48 px icon.
    legalDisclosuresIcon.layoutParams.height = lineHeightInPx
    legalDisclosuresIcon.layoutParams.width = lineHeightInPx
    legalDisclosuresIcon.setColorFilter(requiredTextColor)
    legalDisclosuresIcon.setOnClickListener(LegalDisclosuresClickListener(this))

    // Apply insets.
    LayoutUtils.applyViewInsets(legalDisclosuresIcon, requireView(), requireContext(), 24)

    config =
            PlaceDetailsConfig(
                    viewVariant = ViewVariant.VARIANT_COMPACT,
                    orientation =
                            if (orientation == ListOrientation.VERTICAL) WidgetOrientation.VERTICAL
                            else WidgetOrientation.HORIZONTAL,
                    contentTypes =
                            contentList.map {
                              // The when is exhaustive over PlaceField, so any new section must
                              // get a ContentType here; the mapping keeps the content list's
                              // order.
                              when (it) {
                                PlaceField.TYPE -> ContentType.TYPE
                                PlaceField.MEDIA -> ContentType.PHOTO
                                PlaceField.OPEN_NOW_STATUS -> ContentType.OPEN_NOW_STATUS
                                PlaceField.RATING -> ContentType.RATING
                                PlaceField.ADDRESS -> ContentType.ADDRESS
                                PlaceField.PRICE -> ContentType.PRICE
                                PlaceField.ACCESSIBLE_ENTRANCE_ICON -> ContentType.ACCESSIBILITY
                              }
                            },
                    themeResId = themeResId,
                    useThemedPhotos = useThemedPhotos
            )
    // Null when there is no opening hours state, in which case the emit at the end does nothing.
    config.eventSink = viewModel.openingHoursState()?.eventSink()

    // Set up the binder.
    binder =
            PlaceDetailsBinder(
                    rootView = view,
                    context = requireContext(),
                    themeResId = themeResId,
                    eventSink = viewModel.openingHoursState()?.resource(),
                    placeSectionType = PlaceSectionType.PLACE_DETAILS_COMPACT,
                    config = config
            )

    // Set up the view holder.
    viewHolder =
            PlaceDetailsViewHolder(
                    rootView = view,
                    openingHoursState = viewModel.openingHoursState(),
                    coroutineScope = lifecycleScope,
                    themeResId = themeResId,
                    listOrientation = orientation
            )
    // Bound before the views below are hidden and before the binder runs.
    viewHolder.bind()

    // Hide all the views until the data is bound.
    placeImage.visibility = View.GONE
    placeImageContainer.visibility = View.GONE
    placeName.visibility = View.GONE
    placeAddress.visibility = View.GONE
    openInMaps.visibility = View.GONE
    loadingIndicator.visibility = View.GONE
    loadingFailedMessage.visibility = View.GONE

    // Once setup is complete, bind the views.
    binder.bind()

    // Posting defers observation until the view's queue runs the task, after this setup has
    // finished.
    view.post(ObserveLiveDataRunnable(this, view))

    // Caps the details builder at 2 items before it is sent through the event sink.
    val detailsBuilder = config.detailsBuilder(requireContext()).setMaxItems(2)
    config.eventSink?.emit(detailsBuilder.build())
  }
}
