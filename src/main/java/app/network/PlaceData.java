/*
 * Holds one place record as a set of final fields and gives it value semantics. A subclass passes
 * every attribute to the constructor. The constructor stores each one as given, throws for a null
 * in any TriState attribute and lets every other attribute be null. The getters return the stored
 * values. equals compares them one by one with any other Place through that object's getters,
 * hashCode folds the same fields in the same order into one int, and toString prints them all. No
 * field is reassigned after construction, so these methods give stable results as long as the
 * referenced objects themselves do not change.
 */
package app.network;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.ZoneId;
import java.util.List;
import java.util.Objects;

/**
 * Abstract, so an instance comes only from a subclass calling the package-private constructor.
 * equals, hashCode, toString and the getters declared here are all final, so a subclass cannot
 * change how a place is compared, hashed or printed; it can only add members of its own.
 */
abstract class PlaceData extends Place {
    /**
     * The three address strings are optional. equals, hashCode and toString each accept null for
     * them: null matches only null in equals and counts as 0 in hashCode.
     */
    private final String formattedAddress;
    private final String shortFormattedAddress;
    private final String adrFormatAddress;
    /**
     * Nullable. Compared through the container's own equals and hashed through its own hashCode,
     * so its contents define equality here.
     */
    private final AddressComponentContainer addressComponents;
    /**
     * Raw List, stored as passed. A caller that keeps the list and changes it after construction
     * changes what equals, hashCode and toString see for this instance.
     */
    private final List attributions;
    private final BusinessStatus businessStatus;
    private final DetailsSource consumerAlert;
    /**
     * First of the TriState attributes. The constructor requires each of them to be non-null, so
     * equals, hashCode and toString call methods on them directly, without the null guards the
     * other fields get.
     */
    private final TriState curbsidePickup;
    private final AddressComponent2 currentOpeningHours;
    private final TriState delivery;
    private final TriState dineIn;
    private final String editorialSummary;
    private final String editorialSummaryLanguageCode;
    /**
     * Boxed, so an absent colour can be told apart from any int value, 0 included.
     * Integer.hashCode of 0 is 0, the same as a null field contributes, so null and 0 feed the
     * same number into hashCode while equals still separates them.
     */
    private final Integer iconBackgroundColor;
    private final String iconMaskUrl;
    /**
     * Compared like every other field, so two instances with the same id but, say, a different
     * rating are unequal. Equality is over the whole record, not by id alone.
     */
    private final String id;
    /**
     * Nullable coordinate. Equality and hashing go through LatLng's own equals and hashCode.
     */
    private final LatLng location;
    private final String displayName;
    private final String displayNameLanguageCode;
    private final String resourceName;
    /**
     * Same type as currentOpeningHours but a separate field. Each is compared, hashed and printed
     * independently, so two places that differ only in one of them are unequal.
     */
    private final AddressComponent2 openingHours;
    private final String internationalPhoneNumber;
    private final String nationalPhoneNumber;
    /**
     * List equality is positional, because List.equals compares elements pair by pair in order.
     * The same photo entries in a different order make two places unequal.
     */
    private final List photoMetadatas;
    private final List reviews;
    private final List placeTypes;
    private final PlaceAddress plusCode;
    /**
     * Separate from priceRange; nothing here ties the two together, and each may be null on its
     * own.
     */
    private final Integer priceLevel;
    private final PriceRange priceRange;
    private final String primaryType;
    private final String primaryTypeDisplayName;
    private final String primaryTypeDisplayNameLanguageCode;
    /**
     * Double.equals compares bit patterns, so two NaN ratings are equal while 0.0 and -0.0 are
     * not. Double.hashCode follows the same rule, which keeps equals and hashCode consistent for
     * this field.
     */
    private final Double rating;
    private final TriState reservable;
    private final List secondaryOpeningHours;
    private final List currentSecondaryOpeningHours;
    private final TriState servesBeer;
    private final TriState servesBreakfast;
    private final TriState servesBrunch;
    private final TriState servesDinner;
    private final TriState servesLunch;
    private final TriState servesVegetarianFood;
    private final TriState servesWine;
    private final TriState takeout;
    private final Integer userRatingCount;
    /**
     * Kept independently of timeZone, and nothing here checks that the two agree. An offset of 60
     * stored next to a zone with a different offset is kept and compared exactly as given.
     */
    private final Integer utcOffsetMinutes;
    /**
     * Nullable bounds, compared and hashed through LatLngBounds.
     */
    private final LatLngBounds viewport;
    /**
     * Both URIs are nullable. toString prints a missing one as "null" through String.valueOf.
     */
    private final Uri websiteUri;
    private final Uri googleMapsUri;
    private final AccessibilityOptions accessibilityOptions;
    private final PlaceLocation parkingOptions;
    private final Period paymentOptions;
    private final PlaceChargingInfo evChargeOptions;
    private final TriState outdoorSeating;
    private final TriState liveMusic;
    private final TriState menuForChildren;
    private final TriState servesCocktails;
    private final TriState servesDessert;
    private final TriState servesCoffee;
    private final TriState goodForChildren;
    private final TriState allowsDogs;
    private final TriState restroom;
    private final TriState goodForGroups;
    private final TriState goodForWatchingSports;
    /**
     * Nullable list of sub-destinations. Like the other lists, its order takes part in equals and
     * hashCode.
     */
    private final List subDestinations;
    private final FuelOptions fuelOptions;
    private final TriState pureServiceAreaBusiness;
    private final SubDestination generativeSummary;
    private final ReviewSummary evChargeAmenitySummary;
    private final Viewport2 neighborhoodSummary;
    private final AddressDescriptor reviewSummary;
    private final ParkingOptions googleMapsLinks;
    private final List containingPlaces;
    /**
     * Nullable. ZoneId.equals compares zone identifiers, so a region id and an offset id that
     * currently share the same offset still count as different here.
     */
    private final ZoneId timeZone;
    private final OpeningHoursPeriod addressDescriptor;
    /**
     * Last field in every traversal. equals returns true only after this check, and hashCode mixes
     * it in without the trailing multiply used for the others.
     */
    private final PostalAddress postalAddress;

    /**
     * Parameters come in the same order as the fields and as the labels in toString. Many
     * neighbours share a type: three address Strings in a row and long runs of TriState. Swapping
     * two such arguments at a call site still compiles and silently stores each value under the
     * wrong attribute. Only the TriState arguments are checked; any other argument may be null.
     */
    PlaceData(String formattedAddress, String shortFormattedAddress, String adrFormatAddress, AddressComponentContainer addressComponents, List attributions, BusinessStatus businessStatus, DetailsSource consumerAlert, TriState curbsidePickup, AddressComponent2 currentOpeningHours, TriState delivery, TriState dineIn, String editorialSummary, String editorialSummaryLanguageCode, Integer iconBackgroundColor, String iconMaskUrl, String id, LatLng location, String displayName, String displayNameLanguageCode, String resourceName, AddressComponent2 openingHours, String internationalPhoneNumber, String nationalPhoneNumber, List photoMetadatas, List reviews, List placeTypes, PlaceAddress plusCode, Integer priceLevel, PriceRange priceRange, String primaryType, String primaryTypeDisplayName, String primaryTypeDisplayNameLanguageCode, Double rating, TriState reservable, List secondaryOpeningHours, List currentSecondaryOpeningHours, TriState servesBeer, TriState servesBreakfast, TriState servesBrunch, TriState servesDinner, TriState servesLunch, TriState servesVegetarianFood, TriState servesWine, TriState takeout, Integer userRatingCount, Integer utcOffsetMinutes, LatLngBounds viewport, Uri websiteUri, Uri googleMapsUri, AccessibilityOptions accessibilityOptions, PlaceLocation parkingOptions, Period paymentOptions, PlaceChargingInfo evChargeOptions, TriState outdoorSeating, TriState liveMusic, TriState menuForChildren, TriState servesCocktails, TriState servesDessert, TriState servesCoffee, TriState goodForChildren, TriState allowsDogs, TriState restroom, TriState goodForGroups, TriState goodForWatchingSports, List subDestinations, FuelOptions fuelOptions, TriState pureServiceAreaBusiness, SubDestination generativeSummary, ReviewSummary evChargeAmenitySummary, Viewport2 neighborhoodSummary, AddressDescriptor reviewSummary, ParkingOptions googleMapsLinks, List containingPlaces, ZoneId timeZone, OpeningHoursPeriod addressDescriptor, PostalAddress postalAddress) {
        // Every assignment stores the argument itself. Lists and other objects are not copied or
        // validated here, so the caller owns their later state.
        this.formattedAddress = formattedAddress;
        this.shortFormattedAddress = shortFormattedAddress;
        this.adrFormatAddress = adrFormatAddress;
        this.addressComponents = addressComponents;
        this.attributions = attributions;
        this.businessStatus = businessStatus;
        this.consumerAlert = consumerAlert;
        // requireNonNull throws NullPointerException carrying the given text, for example "Null
        // curbsidePickup", so a failed build names the missing attribute. The throw ends
        // construction and no instance is produced, even though earlier fields were already
        // assigned.
        Objects.requireNonNull(curbsidePickup, "Null curbsidePickup");
        this.curbsidePickup = curbsidePickup;
        // Not checked; a null current opening hours is accepted and later treated as a plain
        // absent value.
        this.currentOpeningHours = currentOpeningHours;
        // delivery and dineIn follow the same rule. A TriState value must be passed even when the
        // attribute is unknown, because null is refused.
        Objects.requireNonNull(delivery, "Null delivery");
        this.delivery = delivery;
        Objects.requireNonNull(dineIn, "Null dineIn");
        this.dineIn = dineIn;
        this.editorialSummary = editorialSummary;
        this.editorialSummaryLanguageCode = editorialSummaryLanguageCode;
        this.iconBackgroundColor = iconBackgroundColor;
        this.iconMaskUrl = iconMaskUrl;
        // The id is optional at this level. An instance without one is still built and compares by
        // its other fields.
        this.id = id;
        this.location = location;
        this.displayName = displayName;
        this.displayNameLanguageCode = displayNameLanguageCode;
        this.resourceName = resourceName;
        this.openingHours = openingHours;
        this.internationalPhoneNumber = internationalPhoneNumber;
        this.nationalPhoneNumber = nationalPhoneNumber;
        // The three lists photoMetadatas, reviews and placeTypes are kept by reference, so two
        // instances built from one shared list stay equal even if that list is later changed,
        // since both then see the same contents.
        this.photoMetadatas = photoMetadatas;
        this.reviews = reviews;
        this.placeTypes = placeTypes;
        this.plusCode = plusCode;
        this.priceLevel = priceLevel;
        this.priceRange = priceRange;
        this.primaryType = primaryType;
        this.primaryTypeDisplayName = primaryTypeDisplayName;
        this.primaryTypeDisplayNameLanguageCode = primaryTypeDisplayNameLanguageCode;
        this.rating = rating;
        // reservable is checked here because equals tests it in the same condition as rating
        // without a null guard.
        Objects.requireNonNull(reservable, "Null reservable");
        this.reservable = reservable;
        this.secondaryOpeningHours = secondaryOpeningHours;
        this.currentSecondaryOpeningHours = currentSecondaryOpeningHours;
        // The eight checks from servesBeer through takeout guarantee that the single combined
        // TriState condition in equals never calls a method on null.
        Objects.requireNonNull(servesBeer, "Null servesBeer");
        this.servesBeer = servesBeer;
        Objects.requireNonNull(servesBreakfast, "Null servesBreakfast");
        this.servesBreakfast = servesBreakfast;
        Objects.requireNonNull(servesBrunch, "Null servesBrunch");
        this.servesBrunch = servesBrunch;
        Objects.requireNonNull(servesDinner, "Null servesDinner");
        this.servesDinner = servesDinner;
        Objects.requireNonNull(servesLunch, "Null servesLunch");
        this.servesLunch = servesLunch;
        Objects.requireNonNull(servesVegetarianFood, "Null servesVegetarianFood");
        this.servesVegetarianFood = servesVegetarianFood;
        Objects.requireNonNull(servesWine, "Null servesWine");
        this.servesWine = servesWine;
        Objects.requireNonNull(takeout, "Null takeout");
        this.takeout = takeout;
        this.userRatingCount = userRatingCount;
        // Nullable and unrelated to timeZone at this point. Both are stored as passed.
        this.utcOffsetMinutes = utcOffsetMinutes;
        this.viewport = viewport;
        this.websiteUri = websiteUri;
        this.googleMapsUri = googleMapsUri;
        this.accessibilityOptions = accessibilityOptions;
        this.parkingOptions = parkingOptions;
        this.paymentOptions = paymentOptions;
        this.evChargeOptions = evChargeOptions;
        // The eleven checks from outdoorSeating through goodForWatchingSports back the long &&
        // condition in equals and the unguarded hashCode lines for those fields.
        Objects.requireNonNull(outdoorSeating, "Null outdoorSeating");
        this.outdoorSeating = outdoorSeating;
        Objects.requireNonNull(liveMusic, "Null liveMusic");
        this.liveMusic = liveMusic;
        Objects.requireNonNull(menuForChildren, "Null menuForChildren");
        this.menuForChildren = menuForChildren;
        Objects.requireNonNull(servesCocktails, "Null servesCocktails");
        this.servesCocktails = servesCocktails;
        Objects.requireNonNull(servesDessert, "Null servesDessert");
        this.servesDessert = servesDessert;
        Objects.requireNonNull(servesCoffee, "Null servesCoffee");
        this.servesCoffee = servesCoffee;
        Objects.requireNonNull(goodForChildren, "Null goodForChildren");
        this.goodForChildren = goodForChildren;
        Objects.requireNonNull(allowsDogs, "Null allowsDogs");
        this.allowsDogs = allowsDogs;
        Objects.requireNonNull(restroom, "Null restroom");
        this.restroom = restroom;
        Objects.requireNonNull(goodForGroups, "Null goodForGroups");
        this.goodForGroups = goodForGroups;
        Objects.requireNonNull(goodForWatchingSports, "Null goodForWatchingSports");
        this.goodForWatchingSports = goodForWatchingSports;
        this.subDestinations = subDestinations;
        this.fuelOptions = fuelOptions;
        // Last TriState check. Every TriState field is covered, and no non-TriState argument is
        // checked anywhere in the constructor.
        Objects.requireNonNull(pureServiceAreaBusiness, "Null pureServiceAreaBusiness");
        this.pureServiceAreaBusiness = pureServiceAreaBusiness;
        this.generativeSummary = generativeSummary;
        this.evChargeAmenitySummary = evChargeAmenitySummary;
        this.neighborhoodSummary = neighborhoodSummary;
        this.reviewSummary = reviewSummary;
        this.googleMapsLinks = googleMapsLinks;
        this.containingPlaces = containingPlaces;
        // A null time zone is accepted; toString then prints it as "null".
        this.timeZone = timeZone;
        this.addressDescriptor = addressDescriptor;
        // Final assignment. After this no field changes, because all of them are final.
        this.postalAddress = postalAddress;
    }

    /**
     * Returns true only when every attribute matches: nullable ones with null equal only to null,
     * TriState ones through their own equals. The argument may be any Place, not only this class,
     * and its values are read through its getters, so another Place type whose getters report the
     * same values compares equal. The checks are nested ifs, so evaluation stops at the first
     * mismatch and falls through to return false.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut. Comparing an instance with itself skips every field test.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) reaches the final return false without
        // calling any getter.
        if (obj instanceof Place) {
            Place place = (Place) obj;
            String formattedAddress = this.formattedAddress;
            // Pattern used for every nullable field: when this value is non-null its equals
            // decides, otherwise the other side must also be null. A value "a" here against null
            // there is unequal, and so is null here against "a" there.
            if (formattedAddress != null ? formattedAddress.equals(place.getFormattedAddress()) : place.getFormattedAddress() == null) {
                String shortFormattedAddress = this.shortFormattedAddress;
                if (shortFormattedAddress != null ? shortFormattedAddress.equals(place.getShortFormattedAddress()) : place.getShortFormattedAddress() == null) {
                    String adrFormatAddress = this.adrFormatAddress;
                    if (adrFormatAddress != null ? adrFormatAddress.equals(place.getAdrFormatAddress()) : place.getAdrFormatAddress() == null) {
                        AddressComponentContainer addressComponents = this.addressComponents;
                        // Delegates to the container's equals, so whatever that type compares
                        // decides this step.
                        if (addressComponents != null ? addressComponents.equals(place.getAddressComponents()) : place.getAddressComponents() == null) {
                            List attributions = this.attributions;
                            // List.equals requires the same size and equal elements at each index,
                            // so attributions in a different order fail here.
                            if (attributions != null ? attributions.equals(place.getAttributions()) : place.getAttributions() == null) {
                                BusinessStatus businessStatus = this.businessStatus;
                                if (businessStatus != null ? businessStatus.equals(place.getBusinessStatus()) : place.getBusinessStatus() == null) {
                                    DetailsSource consumerAlert = this.consumerAlert;
                                    if (consumerAlert != null ? consumerAlert.equals(place.getConsumerAlert()) : place.getConsumerAlert() == null) {
                                        // curbsidePickup is known to be non-null, so its equals is
                                        // called directly. A null from the other side's getter is
                                        // passed as the argument rather than dereferenced.
                                        if (this.curbsidePickup.equals(place.getCurbsidePickup())) {
                                            AddressComponent2 currentOpeningHours = this.currentOpeningHours;
                                            if (currentOpeningHours != null ? currentOpeningHours.equals(place.getCurrentOpeningHours()) : place.getCurrentOpeningHours() == null) {
                                                // delivery is tested before dineIn because of &&, so
                                                // a delivery mismatch never reaches the dineIn call.
                                                if (this.delivery.equals(place.getDelivery()) && this.dineIn.equals(place.getDineIn())) {
                                                    String editorialSummary = this.editorialSummary;
                                                    if (editorialSummary != null ? editorialSummary.equals(place.getEditorialSummary()) : place.getEditorialSummary() == null) {
                                                        String editorialSummaryLanguageCode = this.editorialSummaryLanguageCode;
                                                        if (editorialSummaryLanguageCode != null ? editorialSummaryLanguageCode.equals(place.getEditorialSummaryLanguageCode()) : place.getEditorialSummaryLanguageCode() == null) {
                                                            Integer iconBackgroundColor = this.iconBackgroundColor;
                                                            // Integer.equals compares the wrapped values. Two
                                                            // separately boxed colours holding the same int are
                                                            // equal even when == on the two objects would be
                                                            // false.
                                                            if (iconBackgroundColor != null ? iconBackgroundColor.equals(place.getIconBackgroundColor()) : place.getIconBackgroundColor() == null) {
                                                                String iconMaskUrl = this.iconMaskUrl;
                                                                if (iconMaskUrl != null ? iconMaskUrl.equals(place.getIconMaskUrl()) : place.getIconMaskUrl() == null) {
                                                                    String id = this.id;
                                                                    // The id is compared as one more field, not as a
                                                                    // key. Two places with equal ids still fail equality
                                                                    // if any later field differs.
                                                                    if (id != null ? id.equals(place.getId()) : place.getId() == null) {
                                                                        LatLng location = this.location;
                                                                        // Coordinates are compared through LatLng.equals, so
                                                                        // any difference that method detects makes the
                                                                        // places unequal.
                                                                        if (location != null ? location.equals(place.getLocation()) : place.getLocation() == null) {
                                                                            String displayName = this.displayName;
                                                                            if (displayName != null ? displayName.equals(place.getDisplayName()) : place.getDisplayName() == null) {
                                                                                String displayNameLanguageCode = this.displayNameLanguageCode;
                                                                                if (displayNameLanguageCode != null ? displayNameLanguageCode.equals(place.getDisplayNameLanguageCode()) : place.getDisplayNameLanguageCode() == null) {
                                                                                    String resourceName = this.resourceName;
                                                                                    if (resourceName != null ? resourceName.equals(place.getResourceName()) : place.getResourceName() == null) {
                                                                                        AddressComponent2 openingHours = this.openingHours;
                                                                                        // Regular opening hours are checked after the
                                                                                        // current ones above, and each must match on its
                                                                                        // own.
                                                                                        if (openingHours != null ? openingHours.equals(place.getOpeningHours()) : place.getOpeningHours() == null) {
                                                                                            String internationalPhoneNumber = this.internationalPhoneNumber;
                                                                                            if (internationalPhoneNumber != null ? internationalPhoneNumber.equals(place.getInternationalPhoneNumber()) : place.getInternationalPhoneNumber() == null) {
                                                                                                String nationalPhoneNumber = this.nationalPhoneNumber;
                                                                                                if (nationalPhoneNumber != null ? nationalPhoneNumber.equals(place.getNationalPhoneNumber()) : place.getNationalPhoneNumber() == null) {
                                                                                                    List photoMetadatas = this.photoMetadatas;
                                                                                                    // Photos, reviews and place types are each compared
                                                                                                    // in order, as lists.
                                                                                                    if (photoMetadatas != null ? photoMetadatas.equals(place.getPhotoMetadatas()) : place.getPhotoMetadatas() == null) {
                                                                                                        List reviews = this.reviews;
                                                                                                        if (reviews != null ? reviews.equals(place.getReviews()) : place.getReviews() == null) {
                                                                                                            List placeTypes = this.placeTypes;
                                                                                                            if (placeTypes != null ? placeTypes.equals(place.getPlaceTypes()) : place.getPlaceTypes() == null) {
                                                                                                                PlaceAddress plusCode = this.plusCode;
                                                                                                                if (plusCode != null ? plusCode.equals(place.getPlusCode()) : place.getPlusCode() == null) {
                                                                                                                    Integer priceLevel = this.priceLevel;
                                                                                                                    if (priceLevel != null ? priceLevel.equals(place.getPriceLevel()) : place.getPriceLevel() == null) {
                                                                                                                        PriceRange priceRange = this.priceRange;
                                                                                                                        if (priceRange != null ? priceRange.equals(place.getPriceRange()) : place.getPriceRange() == null) {
                                                                                                                            String primaryType = this.primaryType;
                                                                                                                            if (primaryType != null ? primaryType.equals(place.getPrimaryType()) : place.getPrimaryType() == null) {
                                                                                                                                String primaryTypeDisplayName = this.primaryTypeDisplayName;
                                                                                                                                if (primaryTypeDisplayName != null ? primaryTypeDisplayName.equals(place.getPrimaryTypeDisplayName()) : place.getPrimaryTypeDisplayName() == null) {
                                                                                                                                    String primaryTypeDisplayNameLanguageCode = this.primaryTypeDisplayNameLanguageCode;
                                                                                                                                    if (primaryTypeDisplayNameLanguageCode != null ? primaryTypeDisplayNameLanguageCode.equals(place.getPrimaryTypeDisplayNameLanguageCode()) : place.getPrimaryTypeDisplayNameLanguageCode() == null) {
                                                                                                                                        Double rating = this.rating;
                                                                                                                                        // The nullable rating and the required reservable
                                                                                                                                        // share one condition, and && skips reservable when
                                                                                                                                        // the ratings already differ. The null test is
                                                                                                                                        // written in the reverse order here but behaves like
                                                                                                                                        // the other nullable checks.
                                                                                                                                        if ((rating == null ? place.getRating() == null : rating.equals(place.getRating())) && this.reservable.equals(place.getReservable())) {
                                                                                                                                            List secondaryOpeningHours = this.secondaryOpeningHours;
                                                                                                                                            if (secondaryOpeningHours != null ? secondaryOpeningHours.equals(place.getSecondaryOpeningHours()) : place.getSecondaryOpeningHours() == null) {
                                                                                                                                                List currentSecondaryOpeningHours = this.currentSecondaryOpeningHours;
                                                                                                                                                // Current and regular secondary hours are separate
                                                                                                                                                // lists and are compared separately, each in order.
                                                                                                                                                if (currentSecondaryOpeningHours != null ? currentSecondaryOpeningHours.equals(place.getCurrentSecondaryOpeningHours()) : place.getCurrentSecondaryOpeningHours() == null) {
                                                                                                                                                    // Eight TriState fields from servesBeer through
                                                                                                                                                    // takeout are checked in one condition. The first
                                                                                                                                                    // false result skips the rest and leads to return
                                                                                                                                                    // false.
                                                                                                                                                    if (this.servesBeer.equals(place.getServesBeer()) && this.servesBreakfast.equals(place.getServesBreakfast()) && this.servesBrunch.equals(place.getServesBrunch()) && this.servesDinner.equals(place.getServesDinner()) && this.servesLunch.equals(place.getServesLunch()) && this.servesVegetarianFood.equals(place.getServesVegetarianFood()) && this.servesWine.equals(place.getServesWine()) && this.takeout.equals(place.getTakeout())) {
                                                                                                                                                        Integer userRatingCount = this.userRatingCount;
                                                                                                                                                        // Integer.equals compares values, so two separately
                                                                                                                                                        // boxed counts of 1200 are equal even though == on
                                                                                                                                                        // them could be false outside the small cached
                                                                                                                                                        // range.
                                                                                                                                                        if (userRatingCount != null ? userRatingCount.equals(place.getUserRatingCount()) : place.getUserRatingCount() == null) {
                                                                                                                                                            Integer utcOffsetMinutes = this.utcOffsetMinutes;
                                                                                                                                                            if (utcOffsetMinutes != null ? utcOffsetMinutes.equals(place.getUtcOffsetMinutes()) : place.getUtcOffsetMinutes() == null) {
                                                                                                                                                                LatLngBounds viewport = this.viewport;
                                                                                                                                                                // Bounds, website and map URIs are each compared by
                                                                                                                                                                // their own types' equals, one after another.
                                                                                                                                                                if (viewport != null ? viewport.equals(place.getViewport()) : place.getViewport() == null) {
                                                                                                                                                                    Uri websiteUri = this.websiteUri;
                                                                                                                                                                    if (websiteUri != null ? websiteUri.equals(place.getWebsiteUri()) : place.getWebsiteUri() == null) {
                                                                                                                                                                        Uri googleMapsUri = this.googleMapsUri;
                                                                                                                                                                        if (googleMapsUri != null ? googleMapsUri.equals(place.getGoogleMapsUri()) : place.getGoogleMapsUri() == null) {
                                                                                                                                                                            AccessibilityOptions accessibilityOptions = this.accessibilityOptions;
                                                                                                                                                                            if (accessibilityOptions != null ? accessibilityOptions.equals(place.getAccessibilityOptions()) : place.getAccessibilityOptions() == null) {
                                                                                                                                                                                PlaceLocation parkingOptions = this.parkingOptions;
                                                                                                                                                                                if (parkingOptions != null ? parkingOptions.equals(place.getParkingOptions()) : place.getParkingOptions() == null) {
                                                                                                                                                                                    Period paymentOptions = this.paymentOptions;
                                                                                                                                                                                    // Nullable like its neighbours; a null here matches
                                                                                                                                                                                    // only a null from the other place.
                                                                                                                                                                                    if (paymentOptions != null ? paymentOptions.equals(place.getPaymentOptions()) : place.getPaymentOptions() == null) {
                                                                                                                                                                                        PlaceChargingInfo evChargeOptions = this.evChargeOptions;
                                                                                                                                                                                        // evChargeOptions is compared null-safely, then
                                                                                                                                                                                        // eleven required TriState fields from
                                                                                                                                                                                        // outdoorSeating through goodForWatchingSports
                                                                                                                                                                                        // follow with no guards, all in one && chain that
                                                                                                                                                                                        // stops at the first mismatch.
                                                                                                                                                                                        if ((evChargeOptions == null ? place.getEvChargeOptions() == null : evChargeOptions.equals(place.getEvChargeOptions())) && this.outdoorSeating.equals(place.getOutdoorSeating()) && this.liveMusic.equals(place.getLiveMusic()) && this.menuForChildren.equals(place.getMenuForChildren()) && this.servesCocktails.equals(place.getServesCocktails()) && this.servesDessert.equals(place.getServesDessert()) && this.servesCoffee.equals(place.getServesCoffee()) && this.goodForChildren.equals(place.getGoodForChildren()) && this.allowsDogs.equals(place.getAllowsDogs()) && this.restroom.equals(place.getRestroom()) && this.goodForGroups.equals(place.getGoodForGroups()) && this.goodForWatchingSports.equals(place.getGoodForWatchingSports())) {
                                                                                                                                                                                            List subDestinations = this.subDestinations;
                                                                                                                                                                                            if (subDestinations != null ? subDestinations.equals(place.getSubDestinations()) : place.getSubDestinations() == null) {
                                                                                                                                                                                                FuelOptions fuelOptions = this.fuelOptions;
                                                                                                                                                                                                // fuelOptions is compared null-safely, then
                                                                                                                                                                                                // pureServiceAreaBusiness without a guard, because
                                                                                                                                                                                                // the constructor already rejected null for it.
                                                                                                                                                                                                if ((fuelOptions == null ? place.getFuelOptions() == null : fuelOptions.equals(place.getFuelOptions())) && this.pureServiceAreaBusiness.equals(place.getPureServiceAreaBusiness())) {
                                                                                                                                                                                                    SubDestination generativeSummary = this.generativeSummary;
                                                                                                                                                                                                    if (generativeSummary != null ? generativeSummary.equals(place.getGenerativeSummary()) : place.getGenerativeSummary() == null) {
                                                                                                                                                                                                        ReviewSummary evChargeAmenitySummary = this.evChargeAmenitySummary;
                                                                                                                                                                                                        if (evChargeAmenitySummary != null ? evChargeAmenitySummary.equals(place.getEvChargeAmenitySummary()) : place.getEvChargeAmenitySummary() == null) {
                                                                                                                                                                                                            Viewport2 neighborhoodSummary = this.neighborhoodSummary;
                                                                                                                                                                                                            // The summary-like fields from generativeSummary
                                                                                                                                                                                                            // through reviewSummary are each compared through
                                                                                                                                                                                                            // their own equals, with null equal only to null.
                                                                                                                                                                                                            if (neighborhoodSummary != null ? neighborhoodSummary.equals(place.getNeighborhoodSummary()) : place.getNeighborhoodSummary() == null) {
                                                                                                                                                                                                                AddressDescriptor reviewSummary = this.reviewSummary;
                                                                                                                                                                                                                if (reviewSummary != null ? reviewSummary.equals(place.getReviewSummary()) : place.getReviewSummary() == null) {
                                                                                                                                                                                                                    ParkingOptions googleMapsLinks = this.googleMapsLinks;
                                                                                                                                                                                                                    if (googleMapsLinks != null ? googleMapsLinks.equals(place.getGoogleMapsLinks()) : place.getGoogleMapsLinks() == null) {
                                                                                                                                                                                                                        List containingPlaces = this.containingPlaces;
                                                                                                                                                                                                                        // Containing places are compared as an ordered list,
                                                                                                                                                                                                                        // like the other list fields.
                                                                                                                                                                                                                        if (containingPlaces != null ? containingPlaces.equals(place.getContainingPlaces()) : place.getContainingPlaces() == null) {
                                                                                                                                                                                                                            ZoneId timeZone = this.timeZone;
                                                                                                                                                                                                                            // Zone comparison goes by ZoneId.equals, which
                                                                                                                                                                                                                            // compares the zone id rather than the current
                                                                                                                                                                                                                            // offset.
                                                                                                                                                                                                                            if (timeZone != null ? timeZone.equals(place.getTimeZone()) : place.getTimeZone() == null) {
                                                                                                                                                                                                                                OpeningHoursPeriod addressDescriptor = this.addressDescriptor;
                                                                                                                                                                                                                                if (addressDescriptor != null ? addressDescriptor.equals(place.getAddressDescriptor()) : place.getAddressDescriptor() == null) {
                                                                                                                                                                                                                                    PostalAddress postalAddress = this.postalAddress;
                                                                                                                                                                                                                                    // postalAddress is the last field checked, so
                                                                                                                                                                                                                                    // reaching it means every earlier field matched. A
                                                                                                                                                                                                                                    // true result here settles equality.
                                                                                                                                                                                                                                    if (postalAddress == null) {
                                                                                                                                                                                                                                        if (place.getPostalAddress() == null) {
                                                                                                                                                                                                                                            return true;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else if (postalAddress.equals(place.getPostalAddress())) {
                                                                                                                                                                                                                                        // Both postal addresses are present and equal, so
                                                                                                                                                                                                                                        // every field has matched.
                                                                                                                                                                                                                                        return true;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached by any failed check along the chain, by a null argument, or by an argument that
        // is not a Place.
        return false;
    }

    /**
     * Mixes the same fields as equals, in the same order: at each step it XORs in the field's hash
     * and multiplies by 1000003, with null contributing 0. Two instances of this class with equal
     * field values get equal results. int arithmetic wraps on overflow; this keeps the result an
     * int and is part of how the bits get spread.
     */
    @Override
    public final int hashCode() {
        String formattedAddress = this.formattedAddress;
        // Seeds the fold with the first field. With formattedAddress null this is (0 ^ 1000003) *
        // 1000003 = 1000006000009, which wraps in 32-bit int arithmetic to -721379959 before the
        // next field is mixed in.
        int hashCode = ((formattedAddress == null ? 0 : formattedAddress.hashCode()) ^ 1000003) * 1000003;
        // Each later line applies h = (h ^ fieldHash) * 1000003. XOR followed by multiply is not
        // commutative across steps, so reordering two lines changes the number produced for the
        // same data, though equals is unaffected.
        hashCode = (hashCode ^ (this.shortFormattedAddress == null ? 0 : this.shortFormattedAddress.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.adrFormatAddress == null ? 0 : this.adrFormatAddress.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.addressComponents == null ? 0 : this.addressComponents.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.attributions == null ? 0 : this.attributions.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.businessStatus == null ? 0 : this.businessStatus.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.consumerAlert == null ? 0 : this.consumerAlert.hashCode())) * 1000003;
        // TriState fields are hashed without a null test because the constructor guarantees a
        // value.
        hashCode = (hashCode ^ this.curbsidePickup.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.currentOpeningHours == null ? 0 : this.currentOpeningHours.hashCode())) * 1000003;
        hashCode = (hashCode ^ this.delivery.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.dineIn.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.editorialSummary == null ? 0 : this.editorialSummary.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.editorialSummaryLanguageCode == null ? 0 : this.editorialSummaryLanguageCode.hashCode())) * 1000003;
        // Integer.hashCode is the int value itself, so a colour of 0 and a missing colour add the
        // same 0 at this step.
        hashCode = (hashCode ^ (this.iconBackgroundColor == null ? 0 : this.iconBackgroundColor.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.iconMaskUrl == null ? 0 : this.iconMaskUrl.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.location == null ? 0 : this.location.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.displayName == null ? 0 : this.displayName.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.displayNameLanguageCode == null ? 0 : this.displayNameLanguageCode.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.resourceName == null ? 0 : this.resourceName.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.openingHours == null ? 0 : this.openingHours.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.internationalPhoneNumber == null ? 0 : this.internationalPhoneNumber.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.nationalPhoneNumber == null ? 0 : this.nationalPhoneNumber.hashCode())) * 1000003;
        // List.hashCode depends on element order, matching List.equals. The same photos in a
        // different order usually give a different result.
        hashCode = (hashCode ^ (this.photoMetadatas == null ? 0 : this.photoMetadatas.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.reviews == null ? 0 : this.reviews.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.placeTypes == null ? 0 : this.placeTypes.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.plusCode == null ? 0 : this.plusCode.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.priceLevel == null ? 0 : this.priceLevel.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.priceRange == null ? 0 : this.priceRange.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.primaryType == null ? 0 : this.primaryType.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.primaryTypeDisplayName == null ? 0 : this.primaryTypeDisplayName.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.primaryTypeDisplayNameLanguageCode == null ? 0 : this.primaryTypeDisplayNameLanguageCode.hashCode())) * 1000003;
        // Double.hashCode mixes the two halves of the bit pattern, so 0.0 and -0.0 hash
        // differently, consistent with Double.equals treating them as unequal.
        hashCode = (hashCode ^ (this.rating == null ? 0 : this.rating.hashCode())) * 1000003;
        // reservable is mixed in directly after rating, the same order in which equals checks them
        // together.
        hashCode = (hashCode ^ this.reservable.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.secondaryOpeningHours == null ? 0 : this.secondaryOpeningHours.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.currentSecondaryOpeningHours == null ? 0 : this.currentSecondaryOpeningHours.hashCode())) * 1000003;
        hashCode = (hashCode ^ this.servesBeer.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesBreakfast.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesBrunch.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesDinner.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesLunch.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesVegetarianFood.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesWine.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.takeout.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.userRatingCount == null ? 0 : this.userRatingCount.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.utcOffsetMinutes == null ? 0 : this.utcOffsetMinutes.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.viewport == null ? 0 : this.viewport.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.websiteUri == null ? 0 : this.websiteUri.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.googleMapsUri == null ? 0 : this.googleMapsUri.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.accessibilityOptions == null ? 0 : this.accessibilityOptions.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.parkingOptions == null ? 0 : this.parkingOptions.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.paymentOptions == null ? 0 : this.paymentOptions.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.evChargeOptions == null ? 0 : this.evChargeOptions.hashCode())) * 1000003;
        hashCode = (hashCode ^ this.outdoorSeating.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.liveMusic.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.menuForChildren.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesCocktails.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesDessert.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.servesCoffee.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.goodForChildren.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.allowsDogs.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.restroom.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.goodForGroups.hashCode()) * 1000003;
        hashCode = (hashCode ^ this.goodForWatchingSports.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.subDestinations == null ? 0 : this.subDestinations.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.fuelOptions == null ? 0 : this.fuelOptions.hashCode())) * 1000003;
        // pureServiceAreaBusiness is hashed unguarded, in the same position it holds in equals,
        // right after fuelOptions.
        hashCode = (hashCode ^ this.pureServiceAreaBusiness.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.generativeSummary == null ? 0 : this.generativeSummary.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.evChargeAmenitySummary == null ? 0 : this.evChargeAmenitySummary.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.neighborhoodSummary == null ? 0 : this.neighborhoodSummary.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.reviewSummary == null ? 0 : this.reviewSummary.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.googleMapsLinks == null ? 0 : this.googleMapsLinks.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.containingPlaces == null ? 0 : this.containingPlaces.hashCode())) * 1000003;
        // ZoneId.hashCode follows the zone id, consistent with ZoneId.equals.
        hashCode = (hashCode ^ (this.timeZone == null ? 0 : this.timeZone.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.addressDescriptor == null ? 0 : this.addressDescriptor.hashCode())) * 1000003;
        PostalAddress postalAddress = this.postalAddress;
        // The last field is XORed in without the trailing multiply, so its hash lands directly in
        // the low bits of the result.
        return hashCode ^ (postalAddress != null ? postalAddress.hashCode() : 0);
    }

    /**
     * Builds "Place{name=value, ...}" with every attribute in constructor order. Nullable values
     * print as "null" and TriState values use their own toString. The prefix is always "Place",
     * whatever the runtime subclass.
     */
    @Override
    public final String toString() {
        // Object-typed fields are turned into strings once, up front, so the length added to the
        // capacity and the text appended are the same string, and no field's toString runs twice.
        String addressComponentsString = String.valueOf(this.addressComponents);
        String attributionsString = String.valueOf(this.attributions);
        String businessStatusString = String.valueOf(this.businessStatus);
        String consumerAlertString = String.valueOf(this.consumerAlert);
        // TriState fields use toString directly because none of them can be null. String.valueOf
        // is used only for the nullable objects.
        String curbsidePickupString = this.curbsidePickup.toString();
        String currentOpeningHoursString = String.valueOf(this.currentOpeningHours);
        String deliveryString = this.delivery.toString();
        String dineInString = this.dineIn.toString();
        String locationString = String.valueOf(this.location);
        String openingHoursString = String.valueOf(this.openingHours);
        String photoMetadatasString = String.valueOf(this.photoMetadatas);
        String reviewsString = String.valueOf(this.reviews);
        String placeTypesString = String.valueOf(this.placeTypes);
        String plusCodeString = String.valueOf(this.plusCode);
        String priceRangeString = String.valueOf(this.priceRange);
        String reservableString = this.reservable.toString();
        String secondaryOpeningHoursString = String.valueOf(this.secondaryOpeningHours);
        String currentSecondaryOpeningHoursString = String.valueOf(this.currentSecondaryOpeningHours);
        String servesBeerString = this.servesBeer.toString();
        String servesBreakfastString = this.servesBreakfast.toString();
        String servesBrunchString = this.servesBrunch.toString();
        String servesDinnerString = this.servesDinner.toString();
        String servesLunchString = this.servesLunch.toString();
        String servesVegetarianFoodString = this.servesVegetarianFood.toString();
        String servesWineString = this.servesWine.toString();
        String takeoutString = this.takeout.toString();
        String viewportString = String.valueOf(this.viewport);
        String websiteUriString = String.valueOf(this.websiteUri);
        String googleMapsUriString = String.valueOf(this.googleMapsUri);
        String accessibilityOptionsString = String.valueOf(this.accessibilityOptions);
        String parkingOptionsString = String.valueOf(this.parkingOptions);
        String paymentOptionsString = String.valueOf(this.paymentOptions);
        String evChargeOptionsString = String.valueOf(this.evChargeOptions);
        String outdoorSeatingString = this.outdoorSeating.toString();
        String liveMusicString = this.liveMusic.toString();
        String menuForChildrenString = this.menuForChildren.toString();
        String servesCocktailsString = this.servesCocktails.toString();
        String servesDessertString = this.servesDessert.toString();
        String servesCoffeeString = this.servesCoffee.toString();
        String goodForChildrenString = this.goodForChildren.toString();
        String allowsDogsString = this.allowsDogs.toString();
        String restroomString = this.restroom.toString();
        String goodForGroupsString = this.goodForGroups.toString();
        String goodForWatchingSportsString = this.goodForWatchingSports.toString();
        String subDestinationsString = String.valueOf(this.subDestinations);
        String fuelOptionsString = String.valueOf(this.fuelOptions);
        String pureServiceAreaBusinessString = this.pureServiceAreaBusiness.toString();
        String generativeSummaryString = String.valueOf(this.generativeSummary);
        String evChargeAmenitySummaryString = String.valueOf(this.evChargeAmenitySummary);
        String neighborhoodSummaryString = String.valueOf(this.neighborhoodSummary);
        String reviewSummaryString = String.valueOf(this.reviewSummary);
        String googleMapsLinksString = String.valueOf(this.googleMapsLinks);
        String containingPlacesString = String.valueOf(this.containingPlaces);
        String timeZoneString = String.valueOf(this.timeZone);
        String addressDescriptorString = String.valueOf(this.addressDescriptor);
        String postalAddressString = String.valueOf(this.postalAddress);
        // The capacity is the sum of every value's length plus each separator's length. 47 is
        // "Place{formattedAddress=" (23 characters) plus ", shortFormattedAddress=" (24), 19 is ",
        // adrFormatAddress=", and the final +1 is the closing brace. Null Strings appended
        // directly come out as the four characters "null", the same length String.valueOf counts.
        // A wrong sum would only make the builder grow or leave slack, never change the text.
        return new StringBuilder(String.valueOf(this.formattedAddress).length() + 47 + String.valueOf(this.shortFormattedAddress).length() + 19 + String.valueOf(this.adrFormatAddress).length() + 20 + addressComponentsString.length() + 15 + attributionsString.length() + 17 + businessStatusString.length() + 16 + consumerAlertString.length() + 17 + curbsidePickupString.length() + 22 + currentOpeningHoursString.length() + 11 + deliveryString.length() + 9 + dineInString.length() + 19 + String.valueOf(this.editorialSummary).length() + 31 + String.valueOf(this.editorialSummaryLanguageCode).length() + 22 + String.valueOf(this.iconBackgroundColor).length() + 14 + String.valueOf(this.iconMaskUrl).length() + 5 + String.valueOf(this.id).length() + 11 + locationString.length() + 14 + String.valueOf(this.displayName).length() + 26 + String.valueOf(this.displayNameLanguageCode).length() + 15 + String.valueOf(this.resourceName).length() + 15 + openingHoursString.length() + 27 + String.valueOf(this.internationalPhoneNumber).length() + 22 + String.valueOf(this.nationalPhoneNumber).length() + 17 + photoMetadatasString.length() + 10 + reviewsString.length() + 13 + placeTypesString.length() + 11 + plusCodeString.length() + 13 + String.valueOf(this.priceLevel).length() + 13 + priceRangeString.length() + 14 + String.valueOf(this.primaryType).length() + 25 + String.valueOf(this.primaryTypeDisplayName).length() + 37 + String.valueOf(this.primaryTypeDisplayNameLanguageCode).length() + 9 + String.valueOf(this.rating).length() + 13 + reservableString.length() + 24 + secondaryOpeningHoursString.length() + 31 + currentSecondaryOpeningHoursString.length() + 13 + servesBeerString.length() + 18 + servesBreakfastString.length() + 15 + servesBrunchString.length() + 15 + servesDinnerString.length() + 14 + servesLunchString.length() + 23 + servesVegetarianFoodString.length() + 13 + servesWineString.length() + 10 + takeoutString.length() + 18 + String.valueOf(this.userRatingCount).length() + 19 + String.valueOf(this.utcOffsetMinutes).length() + 11 + viewportString.length() + 13 + websiteUriString.length() + 16 + googleMapsUriString.length() + 23 + accessibilityOptionsString.length() + 17 + parkingOptionsString.length() + 17 + paymentOptionsString.length() + 18 + evChargeOptionsString.length() + 17 + outdoorSeatingString.length() + 12 + liveMusicString.length() + 18 + menuForChildrenString.length() + 18 + servesCocktailsString.length() + 16 + servesDessertString.length() + 15 + servesCoffeeString.length() + 18 + goodForChildrenString.length() + 13 + allowsDogsString.length() + 11 + restroomString.length() + 16 + goodForGroupsString.length() + 24 + goodForWatchingSportsString.length() + 18 + subDestinationsString.length() + 14 + fuelOptionsString.length() + 26 + pureServiceAreaBusinessString.length() + 20 + generativeSummaryString.length() + 25 + evChargeAmenitySummaryString.length() + 22 + neighborhoodSummaryString.length() + 16 + reviewSummaryString.length() + 18 + googleMapsLinksString.length() + 19 + containingPlacesString.length() + 11 + timeZoneString.length() + 20 + addressDescriptorString.length() + 16 + postalAddressString.length() + 1).append("Place{formattedAddress=").append(this.formattedAddress).append(", shortFormattedAddress=").append(this.shortFormattedAddress).append(", adrFormatAddress=").append(this.adrFormatAddress).append(", addressComponents=").append(addressComponentsString).append(", attributions=").append(attributionsString).append(", businessStatus=").append(businessStatusString).append(", consumerAlert=").append(consumerAlertString).append(", curbsidePickup=").append(curbsidePickupString).append(", currentOpeningHours=").append(currentOpeningHoursString).append(", delivery=").append(deliveryString).append(", dineIn=").append(dineInString).append(", editorialSummary=").append(this.editorialSummary).append(", editorialSummaryLanguageCode=").append(this.editorialSummaryLanguageCode).append(", iconBackgroundColor=").append(this.iconBackgroundColor).append(", iconMaskUrl=").append(this.iconMaskUrl).append(", id=").append(this.id).append(", location=").append(locationString).append(", displayName=").append(this.displayName).append(", displayNameLanguageCode=").append(this.displayNameLanguageCode).append(", resourceName=").append(this.resourceName).append(", openingHours=").append(openingHoursString).append(", internationalPhoneNumber=").append(this.internationalPhoneNumber).append(", nationalPhoneNumber=").append(this.nationalPhoneNumber).append(", photoMetadatas=").append(photoMetadatasString).append(", reviews=").append(reviewsString).append(", placeTypes=").append(placeTypesString).append(", plusCode=").append(plusCodeString).append(", priceLevel=").append(this.priceLevel).append(", priceRange=").append(priceRangeString).append(", primaryType=").append(this.primaryType).append(", primaryTypeDisplayName=").append(this.primaryTypeDisplayName).append(", primaryTypeDisplayNameLanguageCode=").append(this.primaryTypeDisplayNameLanguageCode).append(", rating=").append(this.rating).append(", reservable=").append(reservableString).append(", secondaryOpeningHours=").append(secondaryOpeningHoursString).append(", currentSecondaryOpeningHours=").append(currentSecondaryOpeningHoursString).append(", servesBeer=").append(servesBeerString).append(", servesBreakfast=").append(servesBreakfastString).append(", servesBrunch=").append(servesBrunchString).append(", servesDinner=").append(servesDinnerString).append(", servesLunch=").append(servesLunchString).append(", servesVegetarianFood=").append(servesVegetarianFoodString).append(", servesWine=").append(servesWineString).append(", takeout=").append(takeoutString).append(", userRatingCount=").append(this.userRatingCount).append(", utcOffsetMinutes=").append(this.utcOffsetMinutes).append(", viewport=").append(viewportString).append(", websiteUri=").append(websiteUriString).append(", googleMapsUri=").append(googleMapsUriString).append(", accessibilityOptions=").append(accessibilityOptionsString).append(", parkingOptions=").append(parkingOptionsString).append(", paymentOptions=").append(paymentOptionsString).append(", evChargeOptions=").append(evChargeOptionsString).append(", outdoorSeating=").append(outdoorSeatingString).append(", liveMusic=").append(liveMusicString).append(", menuForChildren=").append(menuForChildrenString).append(", servesCocktails=").append(servesCocktailsString).append(", servesDessert=").append(servesDessertString).append(", servesCoffee=").append(servesCoffeeString).append(", goodForChildren=").append(goodForChildrenString).append(", allowsDogs=").append(allowsDogsString).append(", restroom=").append(restroomString).append(", goodForGroups=").append(goodForGroupsString).append(", goodForWatchingSports=").append(goodForWatchingSportsString).append(", subDestinations=").append(subDestinationsString).append(", fuelOptions=").append(fuelOptionsString).append(", pureServiceAreaBusiness=").append(pureServiceAreaBusinessString).append(", generativeSummary=").append(generativeSummaryString).append(", evChargeAmenitySummary=").append(evChargeAmenitySummaryString).append(", neighborhoodSummary=").append(neighborhoodSummaryString).append(", reviewSummary=").append(reviewSummaryString).append(", googleMapsLinks=").append(googleMapsLinksString).append(", containingPlaces=").append(containingPlacesString).append(", timeZone=").append(timeZoneString).append(", addressDescriptor=").append(addressDescriptorString).append(", postalAddress=").append(postalAddressString).append("}").toString();
    }

    /**
     * May return null. The value is exactly what the constructor received, so callers must check
     * it before dereferencing.
     */
    @Override
    public final AccessibilityOptions getAccessibilityOptions() {
        return this.accessibilityOptions;
    }

    /**
     * Returns the stored container itself. equals on another instance reads this getter when
     * comparing against this one.
     */
    @Override
    public final AddressComponentContainer getAddressComponents() {
        return this.addressComponents;
    }

    /**
     * Nullable; checked next to last in equals, just before the postal address.
     */
    @Override
    public final OpeningHoursPeriod getAddressDescriptor() {
        return this.addressDescriptor;
    }

    /**
     * Nullable formatted string; it sits third in both equals and hashCode.
     */
    @Override
    public final String getAdrFormatAddress() {
        return this.adrFormatAddress;
    }

    /**
     * Never null, because the constructor refuses a null allowsDogs.
     */
    @Override
    public final TriState getAllowsDogs() {
        return this.allowsDogs;
    }

    /**
     * Returns the raw stored list through a List<String> signature, so element types are not
     * verified here. The list is the same object the constructor received.
     */
    @Override
    public final List<String> getAttributions() {
        return this.attributions;
    }

    /**
     * Nullable; a missing status is stored as null rather than replaced with a default.
     */
    @Override
    public final BusinessStatus getBusinessStatus() {
        return this.businessStatus;
    }

    /**
     * Nullable; compared through its own equals when two places are matched.
     */
    @Override
    public final DetailsSource getConsumerAlert() {
        return this.consumerAlert;
    }

    /**
     * Returns the stored list as received, with elements typed only by the signature. Its order
     * counts in equals and hashCode.
     */
    @Override
    public final List<ContainingPlace> getContainingPlaces() {
        return this.containingPlaces;
    }

    /**
     * Never null, because construction fails without a curbsidePickup value.
     */
    @Override
    public final TriState getCurbsidePickup() {
        return this.curbsidePickup;
    }

    /**
     * Nullable. It shares its type with getOpeningHours but is a separate field that is compared
     * separately.
     */
    @Override
    public final AddressComponent2 getCurrentOpeningHours() {
        return this.currentOpeningHours;
    }

    /**
     * Nullable list, as received by the constructor; compared as an ordered list.
     */
    @Override
    public final List<AddressComponent2> getCurrentSecondaryOpeningHours() {
        return this.currentSecondaryOpeningHours;
    }

    /**
     * Never null; the constructor rejects a null delivery.
     */
    @Override
    public final TriState getDelivery() {
        return this.delivery;
    }

    /**
     * Never null; the constructor rejects a null dineIn.
     */
    @Override
    public final TriState getDineIn() {
        return this.dineIn;
    }

    /**
     * Nullable. Stored separately from its language code, and the two are compared as independent
     * fields.
     */
    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final String getDisplayNameLanguageCode() {
        return this.displayNameLanguageCode;
    }

    /**
     * Nullable; its language code is a separate field and is not checked against it.
     */
    @Override
    public final String getEditorialSummary() {
        return this.editorialSummary;
    }

    @Override
    public final String getEditorialSummaryLanguageCode() {
        return this.editorialSummaryLanguageCode;
    }

    @Override
    public final ReviewSummary getEvChargeAmenitySummary() {
        return this.evChargeAmenitySummary;
    }

    /**
     * Nullable; a null here matches only a null from the other place in equals.
     */
    @Override
    public final PlaceChargingInfo getEvChargeOptions() {
        return this.evChargeOptions;
    }

    /**
     * Nullable; the first field in equals, hashCode and toString alike.
     */
    @Override
    public final String getFormattedAddress() {
        return this.formattedAddress;
    }

    /**
     * Nullable; compared in equals just before pureServiceAreaBusiness.
     */
    @Override
    public final FuelOptions getFuelOptions() {
        return this.fuelOptions;
    }

    @Override
    public final SubDestination getGenerativeSummary() {
        return this.generativeSummary;
    }

    /**
     * Never null; the constructor requires goodForChildren.
     */
    @Override
    public final TriState getGoodForChildren() {
        return this.goodForChildren;
    }

    @Override
    public final TriState getGoodForGroups() {
        return this.goodForGroups;
    }

    @Override
    public final TriState getGoodForWatchingSports() {
        return this.goodForWatchingSports;
    }

    /**
     * Nullable; returned exactly as the constructor received it.
     */
    @Override
    public final ParkingOptions getGoogleMapsLinks() {
        return this.googleMapsLinks;
    }

    @Override
    public final Uri getGoogleMapsUri() {
        return this.googleMapsUri;
    }

    /**
     * Returns a boxed value that may be null. Unboxing it straight into an int throws
     * NullPointerException when it is absent.
     */
    @Override
    public final Integer getIconBackgroundColor() {
        return this.iconBackgroundColor;
    }

    @Override
    public final String getIconMaskUrl() {
        return this.iconMaskUrl;
    }

    /**
     * Nullable; an absent id is a legal state for this class.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Nullable coordinate; returned as the same LatLng object the constructor received.
     */
    @Override
    public final LatLng getLocation() {
        return this.location;
    }

    /**
     * Never null; the constructor requires liveMusic.
     */
    @Override
    public final TriState getLiveMusic() {
        return this.liveMusic;
    }

    @Override
    public final TriState getMenuForChildren() {
        return this.menuForChildren;
    }

    @Override
    public final String getInternationalPhoneNumber() {
        return this.internationalPhoneNumber;
    }

    @Override
    public final AddressDescriptor getReviewSummary() {
        return this.reviewSummary;
    }

    @Override
    public final String getNationalPhoneNumber() {
        return this.nationalPhoneNumber;
    }

    @Override
    public final Viewport2 getNeighborhoodSummary() {
        return this.neighborhoodSummary;
    }

    /**
     * Nullable; a separate field from getCurrentOpeningHours despite the shared type.
     */
    @Override
    public final AddressComponent2 getOpeningHours() {
        return this.openingHours;
    }

    /**
     * Returns the stored list itself. Changing it through this reference changes equals and
     * hashCode for every holder of this instance.
     */
    @Override
    public final List<Review> getReviews() {
        return this.reviews;
    }

    /**
     * Nullable; this is the value that settles the final step of equals.
     */
    @Override
    public final PostalAddress getPostalAddress() {
        return this.postalAddress;
    }

    @Override
    public final PlaceLocation getParkingOptions() {
        return this.parkingOptions;
    }

    @Override
    public final Period getPaymentOptions() {
        return this.paymentOptions;
    }

    /**
     * Nullable list, returned as stored, with element typing given only by the signature.
     */
    @Override
    public final List<PhotoMetadata> getPhotoMetadatas() {
        return this.photoMetadatas;
    }

    @Override
    public final List<String> getPlaceTypes() {
        return this.placeTypes;
    }

    @Override
    public final PlaceAddress getPlusCode() {
        return this.plusCode;
    }

    /**
     * Boxed and nullable; unboxing a missing value throws NullPointerException.
     */
    @Override
    public final Integer getPriceLevel() {
        return this.priceLevel;
    }

    @Override
    public final PriceRange getPriceRange() {
        return this.priceRange;
    }

    @Override
    public final String getPrimaryType() {
        return this.primaryType;
    }

    @Override
    public final String getPrimaryTypeDisplayName() {
        return this.primaryTypeDisplayName;
    }

    @Override
    public final String getPrimaryTypeDisplayNameLanguageCode() {
        return this.primaryTypeDisplayNameLanguageCode;
    }

    /**
     * Nullable Double. Unboxing a missing rating throws NullPointerException, and NaN compares
     * equal to NaN in equals.
     */
    @Override
    public final Double getRating() {
        return this.rating;
    }

    /**
     * Never null, so equals can call methods on it without a guard.
     */
    @Override
    public final TriState getReservable() {
        return this.reservable;
    }

    @Override
    public final String getResourceName() {
        return this.resourceName;
    }

    @Override
    public final List<AddressComponent2> getSecondaryOpeningHours() {
        return this.secondaryOpeningHours;
    }

    /**
     * Never null; this and the other serves getters all return constructor-checked TriState
     * values.
     */
    @Override
    public final TriState getServesBeer() {
        return this.servesBeer;
    }

    @Override
    public final TriState getServesBreakfast() {
        return this.servesBreakfast;
    }

    @Override
    public final TriState getServesBrunch() {
        return this.servesBrunch;
    }

    @Override
    public final TriState getServesDinner() {
        return this.servesDinner;
    }

    @Override
    public final TriState getServesLunch() {
        return this.servesLunch;
    }

    @Override
    public final TriState getServesVegetarianFood() {
        return this.servesVegetarianFood;
    }

    @Override
    public final TriState getServesWine() {
        return this.servesWine;
    }

    @Override
    public final TriState getTakeout() {
        return this.takeout;
    }

    /**
     * Boxed and nullable; callers that need an int must handle the absent case first.
     */
    @Override
    public final Integer getUserRatingCount() {
        return this.userRatingCount;
    }

    /**
     * Nullable, and independent of getTimeZone; nothing here keeps the two consistent.
     */
    @Override
    public final Integer getUtcOffsetMinutes() {
        return this.utcOffsetMinutes;
    }

    /**
     * Nullable bounds, returned exactly as stored.
     */
    @Override
    public final LatLngBounds getViewport() {
        return this.viewport;
    }

    @Override
    public final Uri getWebsiteUri() {
        return this.websiteUri;
    }

    @Override
    public final TriState getOutdoorSeating() {
        return this.outdoorSeating;
    }

    @Override
    public final TriState getServesCocktails() {
        return this.servesCocktails;
    }

    @Override
    public final TriState getServesDessert() {
        return this.servesDessert;
    }

    @Override
    public final TriState getServesCoffee() {
        return this.servesCoffee;
    }

    @Override
    public final TriState getRestroom() {
        return this.restroom;
    }

    /**
     * Returns the stored list as received; an absent list is null rather than empty.
     */
    @Override
    public final List<PlaceSubDestination> getSubDestinations() {
        return this.subDestinations;
    }

    /**
     * Never null; the constructor checks pureServiceAreaBusiness after the other TriState fields.
     */
    @Override
    public final TriState getPureServiceAreaBusiness() {
        return this.pureServiceAreaBusiness;
    }

    /**
     * Nullable ZoneId, kept separately from the minute offset.
     */
    @Override
    public final ZoneId getTimeZone() {
        return this.timeZone;
    }

    /**
     * Nullable; the second field in equals and hashCode, directly after formattedAddress.
     */
    @Override
    public final String getShortFormattedAddress() {
        return this.shortFormattedAddress;
    }
}
