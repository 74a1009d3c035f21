/*
 * Fills a place overview screen from one Place. It binds the header, then shows an EV charger list
 * or a fuel price grid, then title, address, hours, reviews, phone, website and formatted address.
 * Chargers win when both lists exist, and neither is shown when both are empty. Every view is
 * reached through the fragment, and requireContext is called throughout, so it must run while the
 * fragment is attached. It ends by either posting a ViewLayoutRunnable to the shown list or
 * posting to updateEvent.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.time.Duration

/**
 * Implements Function1 so an instance can be passed wherever a (Place) -> Unit is taken; it keeps
 * no state between calls beyond the fragment.
 */
private class PlaceUiUpdater(
    val fragment: PlaceOverviewFragment
) : Function1<Place, Unit> {
    
    override fun invoke(place: Place) {
        fragment.headerController.bind(place)
        
        val chargers = place.chargingInfo?.chargers
        // Null when the place has no fuel price info; otherwise only known fuel types, ordered by
        // FuelTypeComparator.
        val fuelTypes = place.fuelPriceInfo?.fuelPrices?.filter { isKnownType(it.fuelType) }?.sortedWith(FuelTypeComparator())
        
        // Holds the list that was made visible, used at the end to schedule follow-up work; null
        // means no list is shown.
        val scrollableView = when {
            !chargers.isNullOrEmpty() -> {
                // Show EV charging info
                fragment.evChargersList.apply {
                    layoutManager = LinearLayoutManager(fragment.requireContext())
                    adapter = EvChargerAdapter(chargers, fragment.accentColor)
                }
                // Text is null when the current time is unknown or no charger has a lastUpdated
                // timestamp.
                fragment.evLastUpdated.setTextOrHide(
                    fragment.viewModel.openingHoursState?.photoResource?.currentTime?.let { now ->
                        chargers.mapNotNull { it.lastUpdated }.maxOrNull()?.let { latest ->
                            Duration.between(latest, now).let {
                                // The largest whole unit wins. A latest update 90 minutes before
                                // now gives 0 days and 1 hour, so the hours string with 1. A gap
                                // of 30 seconds gives the now string. A timestamp after now gives
                                // null.
                                when {
                                    it.toDays() > 0 -> fragment.requireContext().getString(R.string.places_ev_charging_last_updated_days, it.toDays())
                                    it.toHours() > 0 -> fragment.requireContext().getString(R.string.places_ev_charging_last_updated_hours, it.toHours())
                                    it.toMinutes() > 0 -> fragment.requireContext().getString(R.string.places_ev_charging_last_updated_minutes, it.toMinutes())
                                    !it.isNegative -> fragment.requireContext().getString(R.string.places_ev_charging_last_updated_now)
                                    else -> null
                                }
                            }
                        }
                    }
                )
                fragment.evChargersList.visibility = View.VISIBLE
                fragment.fuelPricesList.visibility = View.GONE
                fragment.fuelLastUpdated.visibility = View.GONE
                fragment.sectionDivider.visibility = View.VISIBLE
                fragment.evChargersList
            }
            !fuelTypes.isNullOrEmpty() -> {
                // Show fuel price info
                val now = fragment.viewModel.openingHoursState?.photoResource?.currentTime
                fragment.fuelPricesList.apply {
                    adapter = FuelPriceAdapter(fuelTypes, now)
                    // One column per fuel type so all prices sit in one row, e.g. three fuels give
                    // three columns. The branch guard keeps this count above zero.
                    layoutManager = GridLayoutManager(fragment.requireContext(), fuelTypes.size)
                }
                // takeIf turns false into null, so the notice appears only when at least one price
                // is stale relative to now.
                fragment.fuelLastUpdated.setTextOrHide(
                    fuelTypes.any { it.isStale(now) }.takeIf { it }?.let {
                        fragment.requireContext().getString(R.string.fuel_price_updated_over_24_hours_ago)
                    }
                )
                fragment.evChargersList.visibility = View.GONE
                fragment.evLastUpdated.visibility = View.GONE
                fragment.fuelPricesList.visibility = View.VISIBLE
                fragment.sectionDivider.visibility = View.VISIBLE
                fragment.fuelPricesList
            }
            else -> {
                // Show no info
                fragment.evChargersList.visibility = View.GONE
                fragment.fuelPricesList.visibility = View.GONE
                fragment.fuelLastUpdated.visibility = View.GONE
                fragment.evLastUpdated.visibility = View.GONE
                fragment.sectionDivider.visibility = View.GONE
                null
            }
        }
        
        fragment.titleView.setTextOrHide(place.name)
        fragment.titleIcon.setTextOrHide(place.name)
        
        // Address and hours are built only when showDetails is set; otherwise both stay null.
        val address = if (fragment.showDetails) {
            PlaceFormatter.formatAddress(place, fragment.requireContext())
        } else null
        
        fragment.addressView.setTextOrHide(address)
        fragment.addressView.setTextColor(
            PlaceFormatter.colorFor(place, fragment.requireContext(), fragment.accentColor)
        )
        
        val hours = if (fragment.showDetails) {
            PlaceFormatter.formatOpeningHours(
                place,
                fragment.viewModel.openingHoursState?.photoResource?.currentTime,
                fragment.requireContext()
            )
        } else null
        
        fragment.hoursView.setTextOrHide(hours)
        
        // Manage divider between address and hours
        if (fragment.addressView.visibility == View.VISIBLE && fragment.hoursView.visibility == View.VISIBLE) {
            fragment.hoursDivider.visibility = View.VISIBLE
        } else {
            fragment.hoursDivider.visibility = View.GONE
        }
        
        fragment.addressIcon.setTextOrHide(address)
        
        // Reviews section
        val reviews = place.reviewInfo?.reviews
        // Reviews also need a non-empty address, so with showDetails off the reviews icon is
        // hidden even when reviews exist.
        if (!reviews.isNullOrEmpty() && !address.isNullOrEmpty()) {
            fragment.reviewsIcon.visibility = View.VISIBLE
            fragment.reviewsList.apply {
                layoutManager = LinearLayoutManager(fragment.requireContext())
                adapter = PlaceReviewsAdapter(reviews)
            }
            fragment.reviewsIcon.setOnClickListener(PlaceContactClickListener(fragment))
        } else {
            fragment.reviewsIcon.visibility = View.GONE
        }
        
        // Phone section
        fragment.phoneView.setTextOrHide(place.phoneNumber)
        fragment.phoneIcon.setTextOrHide(place.phoneNumber)
        
        // Checks the visibility left by setTextOrHide, so click and link accessibility handling
        // are attached only when the phone view is shown.
        if (fragment.phoneView.visibility == View.VISIBLE) {
            fragment.phoneView.setOnClickListener(PlaceNameClickListener(place, fragment))
            fragment.phoneView.setAccessibilityDelegate(LinkAccessibilityDelegate())
        }
        
        // Website section
        fragment.websiteView.setTextOrHide(place.websiteUri?.host)
        // The view shows only the URI host, while the icon receives the full URI string.
        fragment.websiteIcon.setTextOrHide(place.websiteUri?.toString())
        fragment.websiteView.setOnClickListener(PlaceLinkClickListener(place, fragment))
        fragment.websiteView.setAccessibilityDelegate(LinkAccessibilityDelegate())
        
        // Formatted address section
        fragment.formattedAddressView.setTextOrHide(place.address?.formatted)
        fragment.formattedAddressIcon.setTextOrHide(place.address?.formatted)

        // Each call sends exactly one of the two follow-up signals.
        val scrollView = scrollableView
        if (scrollView != null) {
            // Run the follow-up work from the visible list's message queue
            scrollView.post(ViewLayoutRunnable(fragment))
        } else {
            // No list is shown: signal the update event right away
            fragment.viewModel.updateEvent.postValue(Unit)
        }
    }
}
