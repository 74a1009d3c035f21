/*
 * Turns a Place into a sectioned feature list and wires it into the receiver's RecyclerView. A
 * SectionItem header is added for each category whose PlaceFeatures check passes. It is followed
 * by one FeatureItem per attribute whose value is exactly TRUE. The list feeds a
 * FeatureListAdapter on a two-column grid, with FeatureSpanSizeLookup sizing each entry and a
 * spacing decoration added. Last, LiveDataPoster is posted to run after this setup.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.recyclerview.widget.GridLayoutManager
import app.network.Place.BooleanValue.TRUE

/**
 * Implements the function type (Place) -> Unit, so an instance can be handed to anything that
 * takes such a callback. All views and context come from receiver.
 */
internal class FeatureListBuilder(
  private val receiver: DetailsViewModelHolder
) : (Place) -> Unit {

  /**
   * receiver must be attached when this runs, because requireContext is called here and again
   * below. Every label string is resolved through that context.
   */
  override fun invoke(place: Place) {
    val context = receiver.requireContext()
    // The order of additions is the display order: each header comes before its features, and
    // sections follow the fixed order below.
    val itemList = mutableListOf<ListItem>()

    // Service options
    if (PlaceFeatures.hasServiceOptions(place)) {
      // The header depends only on hasServiceOptions, so it is added even if none of the six
      // checks below is TRUE.
      val header = context.getString(R.string.place_details_about_service_options)
      itemList.add(SectionItem(header))
      // The === test compares identity against the TRUE constant, so only that exact value adds an
      // item. Any other value, null included, adds nothing.
      if (place.dineIn() === TRUE) {
        val text = context.getString(R.string.place_details_dine_in_service_option)
        itemList.add(FeatureItem(text))
      }
      // patioSeating is read as a property while its neighbours are method calls. A TRUE value
      // maps to the outdoor seating label.
      if (place.patioSeating === TRUE) {
        val text = context.getString(R.string.place_details_outdoor_seating_service_option)
        itemList.add(FeatureItem(text))
      }
      if (place.takesReservations() === TRUE) {
        val text = context.getString(R.string.place_details_takes_reservations_service_option)
        itemList.add(FeatureItem(text))
      }
      if (place.takeout() === TRUE) {
        val text = context.getString(R.string.place_details_takeout_service_option)
        itemList.add(FeatureItem(text))
      }
      if (place.delivery() === TRUE) {
        val text = context.getString(R.string.place_details_delivery_service_option)
        itemList.add(FeatureItem(text))
      }
      if (place.curbsidePickup() === TRUE) {
        val text = context.getString(R.string.place_details_curbside_pickup_service_option)
        itemList.add(FeatureItem(text))
      }
    }

    // Popular for
    if (PlaceFeatures.hasPopularFor(place)) {
      val header = context.getString(R.string.place_details_about_popular_for)
      itemList.add(SectionItem(header))

      // The five meal flags are checked independently. For example, breakfast and dinner both TRUE
      // yields the header plus two items, in breakfast-then-dinner order.
      if (place.servesBreakfast() === TRUE) {
        val label = context.getString(R.string.place_details_popular_for_breakfast)
        itemList.add(FeatureItem(label))
      }
      if (place.servesLunch === TRUE) {
        val label = context.getString(R.string.place_details_popular_for_lunch)
        itemList.add(FeatureItem(label))
      }
      if (place.servesBrunch() === TRUE) {
        val label = context.getString(R.string.place_details_popular_for_brunch)
        itemList.add(FeatureItem(label))
      }
      if (place.servesDinner === TRUE) {
        val label = context.getString(R.string.place_details_popular_for_dinner)
        itemList.add(FeatureItem(label))
      }
      if (place.servesDessert() === TRUE) {
        val label = context.getString(R.string.place_details_popular_for_dessert)
        itemList.add(FeatureItem(label))
      }
    }

    // Accessibility
    val accessibility = place.accessibility()
    // accessibility is read once before this check, so the null test smart-casts it for the calls
    // below. If it is null, the whole section is skipped even when hasAccessibility passes.
    if (PlaceFeatures.hasAccessibility(place) && accessibility != null) {
      val header = context.getString(R.string.place_details_about_accessibility)
      itemList.add(SectionItem(header))

      if (accessibility.entrance() === TRUE) {
        val label = context.getString(R.string.place_details_accessibility_entrance)
        itemList.add(FeatureItem(label))
      }
      if (accessibility.parkingLot() === TRUE) {
        val label = context.getString(R.string.place_details_accessibility_parking_lot)
        itemList.add(FeatureItem(label))
      }
      if (accessibility.seating() === TRUE) {
        val label = context.getString(R.string.place_details_accessibility_seating)
        itemList.add(FeatureItem(label))
      }
      if (accessibility.restroom() === TRUE) {
        val label = context.getString(R.string.place_details_accessibility_restroom)
        itemList.add(FeatureItem(label))
      }
    }

    // Offerings
    if (PlaceFeatures.hasOfferings(place)) {
      // Offerings follow the same pattern: the header comes from hasOfferings, and each of the
      // five drink and food flags adds at most one item.
      val header = context.getString(R.string.place_details_about_offerings)
      itemList.add(SectionItem(header))

      if (place.beer() === TRUE) {
        val label = context.getString(R.string.place_details_offerings_beer)
        itemList.add(FeatureItem(label))
      }
      if (place.wine() === TRUE) {
        val label = context.getString(R.string.place_details_offerings_wine)
        itemList.add(FeatureItem(label))
      }
      if (place.coffee() === TRUE) {
        val label = context.getString(R.string.place_details_offerings_coffee)
        itemList.add(FeatureItem(label))
      }
      if (place.cocktails() === TRUE) {
        val label = context.getString(R.string.place_details_offerings_cocktails)
        itemList.add(FeatureItem(label))
      }
      if (place.vegetarianOptions() === TRUE) {
        val label = context.getString(R.string.place_details_offerings_vegetarian_options)
        itemList.add(FeatureItem(label))
      }
    }

    // Amenities
    if (place.amenities() === TRUE) {
      // This section is gated on amenities() itself rather than on a PlaceFeatures check, so the
      // header and its restroom item always appear together.
      val header = context.getString(R.string.place_details_about_amenities)
      itemList.add(SectionItem(header))

      // The restroom is the only amenity listed.
      if (place.amenities() === TRUE) {
        val label = context.getString(R.string.place_details_amenities_restroom)
        itemList.add(FeatureItem(label))
      }
    }

    // Known for
    if (PlaceFeatures.hasKnownFor(place)) {
      val header = context.getString(R.string.place_details_about_known_for)
      itemList.add(SectionItem(header))

      // There are three independent flags here. With groups and liveMusic TRUE, the result is the
      // header followed by those two items, with sports omitted.
      if (place.groups() === TRUE) {
        val label = context.getString(R.string.place_details_known_for_groups)
        itemList.add(FeatureItem(label))
      }
      if (place.sports() === TRUE) {
        val label = context.getString(R.string.place_details_known_for_sports)
        itemList.add(FeatureItem(label))
      }
      if (place.liveMusic() === TRUE) {
        val label = context.getString(R.string.place_details_known_for_live_music)
        itemList.add(FeatureItem(label))
      }
    }

    // Payments
    val payments = place.payments
    // payments is null-checked after hasPayments so that the four checks below can call it
    // directly. A null value skips the section.
    if (PlaceFeatures.hasPayments(place) && payments != null) {
      val header = context.getString(R.string.place_details_about_payments)
      itemList.add(SectionItem(header))

      if (payments.creditCards() === TRUE) {
        val label = context.getString(R.string.place_details_payments_credit_cards)
        itemList.add(FeatureItem(label))
      }
      if (payments.debitCards() === TRUE) {
        val label = context.getString(R.string.place_details_payments_debit_cards)
        itemList.add(FeatureItem(label))
      }
      if (payments.nfc() === TRUE) {
        val label = context.getString(R.string.place_details_payments_nfc)
        itemList.add(FeatureItem(label))
      }
      // Each payment flag is checked on its own, so cash-only can be listed alongside card entries
      // when both are TRUE.
      if (payments.cashOnly() === TRUE) {
        val label = context.getString(R.string.place_details_payments_cash_only)
        itemList.add(FeatureItem(label))
      }
    }

    // Children
    if (PlaceFeatures.hasChildren(place)) {
      val header = context.getString(R.string.place_details_about_children)
      itemList.add(SectionItem(header))

      // Both child-related flags sit under one header, which depends only on hasChildren.
      if (place.goodForKids() === TRUE) {
        val label = context.getString(R.string.place_details_children_good_for_kids)
        itemList.add(FeatureItem(label))
      }
      if (place.kidsMenu() === TRUE) {
        val label = context.getString(R.string.place_details_children_kids_menu)
        itemList.add(FeatureItem(label))
      }
    }

    // Pets
    if (place.pets() === TRUE) {
      // As with amenities, pets() gates the section, so the header and the dogs entry are added
      // together or not at all.
      val header = context.getString(R.string.place_details_about_pets)
      itemList.add(SectionItem(header))

      // Dogs are the only pet option listed.
      if (place.pets() === TRUE) {
        val label = context.getString(R.string.place_details_pets_dogs)
        itemList.add(FeatureItem(label))
      }
    }

    // Parking
    val parking = place.parking
    // parking is null-checked like payments. Each of the seven flags adds at most one item; for
    // example, a free lot plus valet gives the header and two entries.
    if (PlaceFeatures.hasParking(place) && parking != null) {
      val header = context.getString(R.string.place_details_about_parking)
      itemList.add(SectionItem(header))

      if (parking.freeParkingLot() === TRUE) {
        val label = context.getString(R.string.place_details_parking_free_parking_lot)
        itemList.add(FeatureItem(label))
      }
      if (parking.paidParkingLot() === TRUE) {
        val label = context.getString(R.string.place_details_parking_paid_parking_lot)
        itemList.add(FeatureItem(label))
      }
      if (parking.freeStreetParking() === TRUE) {
        val label = context.getString(R.string.place_details_parking_free_street_parking)
        itemList.add(FeatureItem(label))
      }
      if (parking.paidStreetParking() === TRUE) {
        val label = context.getString(R.string.place_details_parking_paid_street_parking)
        itemList.add(FeatureItem(label))
      }
      if (parking.valet() === TRUE) {
        val label = context.getString(R.string.place_details_parking_valet)
        itemList.add(FeatureItem(label))
      }
      if (parking.freeGarageParking() === TRUE) {
        val label = context.getString(R.string.place_details_parking_free_garage_parking)
        itemList.add(FeatureItem(label))
      }
      if (parking.paidGarageParking() === TRUE) {
        val label = context.getString(R.string.place_details_parking_paid_garage_parking)
        itemList.add(FeatureItem(label))
      }
    }

    // The span lookup receives this same adapter instance, so its sizing decisions are tied to the
    // list just built.
    val adapter = FeatureListAdapter(itemList)
    // Each grid row holds two spans. Without the lookup below, every item would take one span,
    // which is half a row.
    val spanCount = 2
    val layoutManager = GridLayoutManager(receiver.requireContext(), spanCount)
    val spanSizeLookup = FeatureSpanSizeLookup(adapter)
    layoutManager.spanSizeLookup = spanSizeLookup

    receiver.recyclerView.layoutManager = layoutManager
    receiver.recyclerView.adapter = adapter

    // If itemSpacing is fractional, toInt drops the fraction, so 12.7 becomes 12.
    val horizontalSpacing = receiver.itemSpacing.toInt()
    val itemDecoration = FeatureItemDecoration(
        context = receiver.requireContext(),
        horizontalSpacing = horizontalSpacing
    )
    // addItemDecoration appends rather than replaces, so each invoke on the same RecyclerView
    // stacks one more spacing decoration.
    receiver.recyclerView.addItemDecoration(itemDecoration)

    // post queues LiveDataPoster on the view's message queue, so it runs only after the adapter,
    // layout manager and decoration above are all in place.
    receiver.recyclerView.post(LiveDataPoster(receiver))
  }
}
