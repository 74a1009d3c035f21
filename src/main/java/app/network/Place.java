/*
 * Declares a parcelable place record that is read through abstract getters and filled through the
 * nested Builder. newBuilder gets that Builder from PlaceBuilder with every TriState attribute
 * preset to UNKNOWN. Builder.build builds once to check secondary types, price level, rating and
 * user rating count. It then passes each non-null list through FieldMaskBuilder.copyOf back into
 * the builder and builds again, returning that second Place. The nested enums TriState,
 * BusinessStatus and PlaceField each write themselves to a Parcel by constant name.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

public abstract class Place implements Parcelable {
    /**
     * Presets all 24 TriState attributes to UNKNOWN, so callers only set the ones they know. Every
     * other attribute is left as PlaceBuilder has it.
     */
    public static Builder newBuilder() {
        PlaceBuilder builder = new PlaceBuilder();
        TriState curbsidePickup = TriState.UNKNOWN;
        if (curbsidePickup == null) {
            throw new NullPointerException("Null curbsidePickup");
        }
        // Writes PlaceBuilder's field directly, while the other 23 TriState defaults below go
        // through the setters.
        builder.curbsidePickup = curbsidePickup;

        builder.setServesVegetarianFood(TriState.UNKNOWN);
        builder.setServesCoffee(TriState.UNKNOWN);
        builder.setConsumerAlert(TriState.UNKNOWN);

        builder.setServesBreakfast(TriState.UNKNOWN);
        builder.setServesBeer(TriState.UNKNOWN);
        builder.setServesCocktails(TriState.UNKNOWN);

        builder.setReservable(TriState.UNKNOWN);
        builder.setServesLunch(TriState.UNKNOWN);
        builder.setServesDinner(TriState.UNKNOWN);
        builder.setServesDessert(TriState.UNKNOWN);
        builder.setServesBrunch(TriState.UNKNOWN);
        builder.setMenuForChildren(TriState.UNKNOWN);
        builder.setGoodForWatchingSports(TriState.UNKNOWN);
        builder.setDelivery(TriState.UNKNOWN);
        builder.setLiveMusic(TriState.UNKNOWN);
        builder.setServesWine(TriState.UNKNOWN);
        builder.setGoodForChildren(TriState.UNKNOWN);
        builder.setAllowsDogs(TriState.UNKNOWN);
        builder.setRestroom(TriState.UNKNOWN);
        builder.setDineIn(TriState.UNKNOWN);
        builder.setGoodForGroups(TriState.UNKNOWN);
        builder.setPureServiceAreaBusiness(TriState.UNKNOWN);
        builder.setTakeout(TriState.UNKNOWN);

        return builder;
    }

    // getter.

    public abstract Uri getWebsiteUri();

    /**
     * When non-null, it has passed Builder.build's check that no entry is null or empty.
     */
    public abstract List<String> getSecondaryTypes();

    public abstract List<String> getTypes();

    public abstract Viewport2 getViewport();

    public abstract ZoneId getTimeZone();

    /**
     * Reads UNKNOWN unless a caller set it, because newBuilder presets it. The same holds for
     * every other TriState getter here.
     */
    public abstract TriState getCurbsidePickup();

    public abstract PriceRange getPriceRange();

    public abstract DetailsSource getDetailsSource();

    public abstract LatLng getLatLng();

    public abstract LatLngBounds getViewportBounds();

    public abstract PlaceLocation getLocation();

    public abstract AccessibilityOptions getAccessibilityOptions();

    public abstract String getNeighborhoodSummary();

    public abstract AddressDescriptor getAddressDescriptor();

    public abstract ParkingOptions getParkingOptions();

    public abstract String getFormattedAddress();

    /**
     * May be null, and build then skips its check. A value that is present was checked by build
     * against a range starting at 0.
     */
    public abstract Integer getUserRatingCount();

    public abstract TriState getServesCoffee();

    public abstract PlaceChargingInfo getChargingInfo();

    public abstract TriState getDelivery();

    public abstract List<AddressComponent2> getAddressComponentList();

    public abstract TriState getServesBeer();

    public abstract AddressComponent2 getAddressComponent();

    public abstract TriState getServesWine();

    public abstract BusinessStatus getBusinessStatus();

    public abstract String getDisplayName();

    public abstract String getIconMaskUrl();

    public abstract TriState getServesCocktails();

    public abstract TriState getMenuForChildren();

    public abstract TriState getGoodForChildren();

    public abstract Uri getGoogleMapsUri();

    public abstract TriState getServesVegetarianFood();

    public abstract String getGoogleMapsLinks();

    public abstract String getShortFormattedAddress();

    public abstract SubDestination getSubDestinations();

    /**
     * May be null, and build then skips its check. A value that is present was checked by build
     * against the closed range 1.0 to 5.0.
     */
    public abstract Double getRating();

    public abstract TriState getReservable();

    public abstract String getPrimaryTypeDisplayName();

    public abstract String getEditorialSummary();

    public abstract List<GenerativeSummary> getGenerativeSummaries();

    public abstract PostalAddress getPostalAddress();

    public abstract List<Review> getReviews();

    public abstract String getNationalPhoneNumber();

    public abstract String getId();

    public abstract String getName();

    public abstract Integer getIconBackgroundColor();

    public abstract TriState getRestroom();

    public abstract ReviewSummary getReviewSummary();

    public abstract TriState getServesBrunch();

    public abstract Integer getUtcOffset();

    public abstract TriState getServesDinner();

    public abstract List<OpeningHours> getCurrentOpeningHours();

    public abstract String getInternationalPhoneNumber();

    public abstract AddressComponent2 getSecondaryAddressComponent();

    public abstract TriState getServesBreakfast();

    public abstract AddressComponentContainer getAddressComponentContainer();

    public abstract FuelOptions getFuelOptions();

    public abstract List<Photo> getPhotos();

    public abstract TriState getServesDessert();

    public abstract List<AddressComponent2> getContainingPlaces();

    public abstract TriState getPureServiceAreaBusiness();

    public abstract Period getPeriod();

    public abstract String getAdrFormatAddress();

    public abstract OpeningHoursPeriod getCurrentSecondaryOpeningHours();

    public abstract String getPrimaryType();

    public abstract TriState getServesLunch();

    /**
     * May be null, and build then skips its check. A value that is present was checked by build
     * against the closed range 0 to 4.
     */
    public abstract Integer getPriceLevel();

    public abstract String getResourceName();

    public abstract PlaceAddress getPlaceAddress();

    public abstract TriState getGoodForGroups();

    public abstract TriState getDineIn();

    public abstract TriState getLiveMusic();

    public abstract TriState getAllowsDogs();

    public abstract TriState getTakeout();

    public abstract TriState getConsumerAlert();

    public abstract TriState getGoodForWatchingSports();

    /**
     * Setters return the builder so calls can be chained. build is the entry point that runs the
     * checks, and autoBuild is the raw construction it calls.
     */
    public abstract static class Builder {

        // setter.

        public abstract Builder setPhotos(List<Photo> photos);

        public abstract Builder setDelivery(TriState delivery);

        public abstract Builder setDisplayName(String displayName);

        public abstract Builder setDineIn(TriState dineIn);

        public abstract Builder setPrimaryType(String primaryType);

        public abstract Builder setTakeout(TriState takeout);

        public abstract Builder setGoogleMapsLinks(String googleMapsLinks);

        public abstract Builder setServesBeer(TriState servesBeer);

        public abstract Builder setGoogleMapsUri(String googleMapsUri);

        public abstract Builder setServesBreakfast(TriState servesBreakfast);

        public abstract Builder setLiveMusic(TriState liveMusic);

        public abstract Builder setGoodForChildren(TriState goodForChildren);

        public abstract Builder setReservable(TriState reservable);

        public abstract Builder setServesCocktails(TriState servesCocktails);

        public abstract Builder setServesDinner(TriState servesDinner);

        public abstract Builder setServesLunch(TriState servesLunch);

        public abstract Builder setServesBrunch(TriState servesBrunch);

        public abstract Builder setServesDessert(TriState servesDessert);

        public abstract Builder setServesWine(TriState servesWine);

        public abstract Builder setRating(Double rating);

        public abstract Builder setPriceLevel(Integer priceLevel);

        public abstract Builder setResourceName(String resourceName);

        public abstract Builder setGenerativeSummaries(List<GenerativeSummary> generativeSummaries);

        public abstract Builder setViewport(Viewport2 viewport);

        public abstract Builder setPeriod(Period period);

        public abstract Builder setRestroom(TriState restroom);

        public abstract Builder setBusinessStatus(BusinessStatus businessStatus);

        public abstract Builder setWebsiteUri(Uri websiteUri);

        public abstract Builder setAdrFormatAddress(String adrFormatAddress);

        public abstract Builder setTypes(List<String> types);

        public abstract Builder setAccessibilityOptions(AccessibilityOptions accessibilityOptions);

        public abstract Builder setAddressDescriptor(AddressDescriptor addressDescriptor);

        public abstract Builder setReviewSummary(ReviewSummary reviewSummary);

        public abstract Builder setAddressComponent(AddressComponent2 addressComponent);

        public abstract Builder setLocation(PlaceLocation location);

        public abstract Builder setServesVegetarianFood(TriState servesVegetarianFood);

        public abstract Builder setViewportBounds(LatLngBounds viewportBounds);

        public abstract Builder setUtcOffset(Integer utcOffset);

        public abstract Builder setFormattedAddress(String formattedAddress);

        public abstract Builder setAddressComponents(List<AddressComponent2> addressComponents);

        public abstract Builder setChargingInfo(PlaceChargingInfo chargingInfo);

        public abstract Builder setServesCoffee(TriState servesCoffee);

        public abstract Builder setTimeZone(ZoneId timeZone);

        public abstract Builder setShortFormattedAddress(String shortFormattedAddress);

        public abstract Builder setReviews(List<Review> reviews);

        public abstract Builder setGoodForGroups(TriState goodForGroups);

        public abstract Builder setEditorialSummary(String editorialSummary);

        public abstract Builder setMenuForChildren(TriState menuForChildren);

        public abstract Builder setInternationalPhoneNumber(String internationalPhoneNumber);

        public abstract Builder setGoodForWatchingSports(TriState goodForWatchingSports);

        public abstract Builder setUserRatingCount(Integer userRatingCount);

        public abstract Builder setId(String id);

        public abstract Builder setCurrentOpeningHours(List<OpeningHours> currentOpeningHours);

        public abstract Builder setAddressComponentContainer(AddressComponentContainer addressComponentContainer);

        public abstract Builder setPriceRange(PriceRange priceRange);

        public abstract Builder setFuelOptions(FuelOptions fuelOptions);

        public abstract Builder setSubDestinations(SubDestination subDestinations);

        /**
         * Replaces the UNKNOWN that newBuilder preset.
         */
        public abstract Builder setCurbsidePickup(TriState curbsidePickup);

        public abstract Builder setPhotoUri(Uri photoUri);

        public abstract Builder setLatLng(LatLng latLng);

        public abstract Builder setIconBackgroundColor(Integer iconBackgroundColor);

        public abstract Builder setName(String name);

        public abstract Builder setSecondaryTypes(List<String> secondaryTypes);

        public abstract Builder setCurrentSecondaryOpeningHours(OpeningHoursPeriod currentSecondaryOpeningHours);

        public abstract Builder setDetailsSource(DetailsSource detailsSource);

        public abstract Builder setPlaceAddress(PlaceAddress placeAddress);

        public abstract Builder setParkingOptions(ParkingOptions parkingOptions);

        public abstract Builder setSecondaryAddressComponent(AddressComponent2 secondaryAddressComponent);

        public abstract Builder setAllowsDogs(TriState allowsDogs);

        public abstract Builder setPostalAddress(PostalAddress postalAddress);

        public abstract Builder setRegionCode(String regionCode);

        public abstract Builder setConsumerAlert(TriState consumerAlert);

        public abstract Builder setNationalPhoneNumber(String nationalPhoneNumber);

        public abstract Builder setAddressComponentList(List<AddressComponent2> addressComponentList);

        public abstract Builder setPureServiceAreaBusiness(TriState pureServiceAreaBusiness);

        public abstract Builder setIconMaskUrl(String iconMaskUrl);

        /**
         * Checks first and copies afterwards. Each check reads from a Place built from the
         * caller's values, and the returned Place comes from a second autoBuild after the lists
         * were replaced.
         */
        public final Place build() {
            Place place = autoBuild();
            // Read from the first built Place, so the check below sees the list exactly as the
            // caller set it.
            List<String> secondaryTypes = place.getSecondaryTypes();
            if (secondaryTypes != null) {
                Iterator<String> it = secondaryTypes.iterator();
                while (it.hasNext()) {
                    // TextUtils.isEmpty is true for both null and "", so an entry of either kind
                    // fails this check. For example, ["cafe", ""] fails on its second entry.
                    Checks.checkArgument(!TextUtils.isEmpty(it.next()), "Attributions must not contain null or empty values.");
                }
            }
            Integer priceLevel = place.getPriceLevel();
            if (priceLevel != null) {
                // The bounds are Integer objects so they serve both ValueRange.closed and the
                // message arguments. For example, a level of 7 fills the message with 0, 4 and 7.
                Integer minPriceLevel = 0;
                Integer maxPriceLevel = 4;
                ValueRange priceLevelRange = ValueRange.closed(minPriceLevel, maxPriceLevel);
                Checks.checkNotNull(priceLevel);
                // Passes when the lower bound reports being below the level and the upper bound
                // does not. How the exact ends 0 and 4 are treated follows from ValueRange's
                // isLessThan.
                Checks.checkArgument(priceLevelRange.lowerBound.isLessThan(priceLevel) && !priceLevelRange.upperBound.isLessThan(priceLevel), "Price Level must not be out-of-range: %s to %s, but was: %s.", minPriceLevel, maxPriceLevel, priceLevel);
            }
            Double rating = place.getRating();
            if (rating != null) {
                // The bounds are Double to match the rating's type. For example, a rating of 6.0
                // fills the message with 1.0, 5.0 and 6.0.
                Double minRating = 1.0;
                Double maxRating = 5.0;
                ValueRange ratingRange = ValueRange.closed(minRating, maxRating);
                Checks.checkNotNull(rating);
                Checks.checkArgument(ratingRange.lowerBound.isLessThan(rating) && !ratingRange.upperBound.isLessThan(rating), "Rating must not be out-of-range: %s to %s, but was: %s.", minRating, maxRating, rating);
            }
            Integer userRatingCount = place.getUserRatingCount();
            if (userRatingCount != null) {
                // The range has only a lower bound. The upper-bound test below uses whatever
                // upperBound atLeast gives.
                ValueRange userRatingCountRange = ValueRange.atLeast(0);
                Checks.checkNotNull(userRatingCount);
                // Uses checkValue rather than checkArgument, and the message names only the lower
                // limit. For example, a count of -3 fills it with -3.
                Checks.checkValue(userRatingCountRange.lowerBound.isLessThan(userRatingCount) && !userRatingCountRange.upperBound.isLessThan(userRatingCount), "User Ratings Total must not be < 0, but was: %s.", userRatingCount);
            }
            // These replacements run after all the checks above, which read the caller's original
            // lists. A list that is null stays unset.
            if (secondaryTypes != null) {
                setSecondaryTypes(FieldMaskBuilder.copyOf(secondaryTypes));
            }
            List<OpeningHours> currentOpeningHours = place.getCurrentOpeningHours();
            if (currentOpeningHours != null) {
                setCurrentOpeningHours(FieldMaskBuilder.copyOf(currentOpeningHours));
            }
            List<String> types = place.getTypes();
            if (types != null) {
                setTypes(FieldMaskBuilder.copyOf(types));
            }
            List<AddressComponent2> addressComponentList = place.getAddressComponentList();
            if (addressComponentList != null) {
                setAddressComponentList(FieldMaskBuilder.copyOf(addressComponentList));
            }
            List<Photo> photos = place.getPhotos();
            if (photos != null) {
                setPhotos(FieldMaskBuilder.copyOf(photos));
            }
            List<GenerativeSummary> generativeSummaries = place.getGenerativeSummaries();
            if (generativeSummaries != null) {
                setGenerativeSummaries(FieldMaskBuilder.copyOf(generativeSummaries));
            }
            List<Review> reviews = place.getReviews();
            if (reviews != null) {
                setReviews(FieldMaskBuilder.copyOf(reviews));
            }
            // Builds a second time so the returned Place carries the lists set just above. The
            // first Place served only the checks and is dropped.
            return autoBuild();
        }

        /**
         * Supplied by the concrete builder. build calls it twice on the same builder, before and
         * after replacing the lists, so it must be callable more than once.
         */
        abstract Place autoBuild();
    }

    /**
     * A three-valued attribute in which UNKNOWN, the newBuilder default, is kept apart from FALSE.
     */
    public enum TriState implements Parcelable {
        UNKNOWN,
        TRUE,
        FALSE;

        /**
         * Android's Parcelable contract requires this static CREATOR to rebuild values from a
         * Parcel.
         */
        public static final Parcelable.Creator<TriState> CREATOR = new TriStateCreator();

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes the constant's name, not its ordinal. Renaming a constant changes what is
            // written, while reordering the constants does not.
            parcel.writeString(name());
        }

        @Override
        public final int describeContents() {
            // 0 means the parceled form holds no special objects such as file descriptors.
            return 0;
        }
    }

    /**
     * The operating state of a place, parceled by name in the same way as TriState.
     */
    public enum BusinessStatus implements Parcelable {
        OPERATIONAL,
        CLOSED_TEMPORARILY,
        CLOSED_PERMANENTLY;

        public static final Parcelable.Creator<BusinessStatus> CREATOR = new BusinessStatusCreator();

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Written by name, so parceled data depends on these three constant names staying
            // unchanged.
            parcel.writeString(name());
        }

        @Override
        public final int describeContents() {
            return 0;
        }
    }

    /**
     * Names place attributes as enum values. It is parceled by name like the other enums, so the
     * constant names must stay stable while their order may change.
     */
    public enum PlaceField implements Parcelable {
        ACCESSIBILITY_OPTIONS,
        ADDRESS_COMPONENTS,
        ADDRESS_DESCRIPTOR,
        ADR_FORMAT_ADDRESS,
        ALLOWS_DOGS,
        BUSINESS_STATUS,
        CONSUMER_ALERT,
        CONTAINING_PLACES,
        CURBSIDE_PICKUP,
        CURRENT_OPENING_HOURS,
        CURRENT_SECONDARY_OPENING_HOURS,
        DELIVERY,
        DINE_IN,
        DISPLAY_NAME,
        EDITORIAL_SUMMARY,
        EV_CHARGE_AMENITY_SUMMARY,
        EV_CHARGE_OPTIONS,
        FORMATTED_ADDRESS,
        FUEL_OPTIONS,
        GENERATIVE_SUMMARY,
        GOOD_FOR_CHILDREN,
        GOOD_FOR_GROUPS,
        GOOD_FOR_WATCHING_SPORTS,
        GOOGLE_MAPS_LINKS,
        GOOGLE_MAPS_URI,
        ICON_BACKGROUND_COLOR,
        ICON_MASK_URL,
        ID,
        INTERNATIONAL_PHONE_NUMBER,
        LIVE_MUSIC,
        LOCATION,
        MENU_FOR_CHILDREN,
        NATIONAL_PHONE_NUMBER,
        NEIGHBORHOOD_SUMMARY,
        OPENING_HOURS,
        OUTDOOR_SEATING,
        PARKING_OPTIONS,
        PAYMENT_OPTIONS,
        PHOTO_METADATAS,
        PLUS_CODE,
        POSTAL_ADDRESS,
        PRICE_LEVEL,
        PRICE_RANGE,
        PRIMARY_TYPE,
        PRIMARY_TYPE_DISPLAY_NAME,
        PURE_SERVICE_AREA_BUSINESS,
        RATING,
        RESERVABLE,
        RESOURCE_NAME,
        RESTROOM,
        REVIEWS,
        REVIEW_SUMMARY,
        SECONDARY_OPENING_HOURS,
        SERVES_BEER,
        SERVES_BREAKFAST,
        SERVES_BRUNCH,
        SERVES_COCKTAILS,
        SERVES_COFFEE,
        SERVES_DESSERT,
        SERVES_DINNER,
        SERVES_LUNCH,
        SERVES_VEGETARIAN_FOOD,
        SERVES_WINE,
        SHORT_FORMATTED_ADDRESS,
        SUB_DESTINATIONS,
        TAKEOUT,
        TIME_ZONE,
        TYPES,
        USER_RATING_COUNT,
        UTC_OFFSET,
        VIEWPORT,
        WEBSITE_URI;

        public static final Parcelable.Creator<PlaceField> CREATOR = new PlaceFieldCreator();

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes name() just as TriState does, so renaming any of these constants changes the
            // parceled form.
            parcel.writeString(name());
        }

        @Override
        public final int describeContents() {
            return 0;
        }
    }
}
