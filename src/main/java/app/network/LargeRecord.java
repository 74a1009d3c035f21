/*
 * Serializes a large place record with dozens of values into an Android Parcel, and supplies
 * LargeRecordCreator as its CREATOR for the way back. writeToParcel walks the getters in one fixed
 * sequence and picks a form by value type: strings, Integers, the Double and the ZoneId get a
 * presence flag before the value, nested objects go through writeParcelable, and lists go through
 * writeList. The constructor only passes its many arguments on to PlaceData. The Parcel format has
 * no field names or tags, so the sequence of writes here and the sequence of reads in
 * LargeRecordCreator.createFromParcel form one contract and must be edited together.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.ZoneId;
import java.util.List;

final class LargeRecord extends PlaceData {
    /**
     * Android looks up this public static field named CREATOR by reflection when it unparcels a
     * LargeRecord, so the name, the modifiers and the type must stay as they are.
     */
    public static final Parcelable.Creator<LargeRecord> CREATOR;
    
    static {
        CREATOR = new LargeRecordCreator();
    }
    
    /**
     * Arguments are passed to PlaceData by position, and LargeRecordCreator calls this constructor
     * with values in the same sequence it reads them from the Parcel, so reordering parameters
     * here changes which field each parcel value lands in.
     */
    LargeRecord(final String s, final String s2, final String s3, final AddressComponentContainer addressComponentContainer, final List list, final Place.BusinessStatus businessStatus, final DetailsSource detailsSource, final Place.TriState triState, final AddressComponent2 addressComponent2, final Place.TriState triState2, final Place.TriState triState3, final String s4, final String s5, final Integer n, final String s6, final String s7, final LatLng latLng, final String s8, final String s9, final String s10, final AddressComponent2 addressComponent3, final String s11, final String s12, final List list2, final List list3, final List list4, final PlaceAddress placeAddress, final Integer n2, final PriceRange priceRange, final String s13, final String s14, final String s15, final Double n3, final Place.TriState triState4, final List list5, final List list6, final Place.TriState triState5, final Place.TriState triState6, final Place.TriState triState7, final Place.TriState triState8, final Place.TriState triState9, final Place.TriState triState10, final Place.TriState triState11, final Place.TriState triState12, final Integer n4, final Integer n5, final LatLngBounds latLngBounds, final Uri uri, final Uri uri2, final AccessibilityOptions accessibilityOptions, final PlaceLocation placeLocation, final Period period, final PlaceChargingInfo placeChargingInfo, final Place.TriState triState13, final Place.TriState triState14, final Place.TriState triState15, final Place.TriState triState16, final Place.TriState triState17, final Place.TriState triState18, final Place.TriState triState19, final Place.TriState triState20, final Place.TriState triState21, final Place.TriState triState22, final Place.TriState triState23, final List list7, final PlaceAttributes placeAttributes, final Place.TriState triState24, final SubDestination subDestination, final ReviewSummary reviewSummary, final Viewport2 viewport2, final AddressDescriptor addressDescriptor, final ParkingOptions parkingOptions, final List list8, final ZoneId zoneId, final OpeningHoursPeriod openingHoursPeriod, final PostalAddress postalAddress) {
        super(s, s2, s3, addressComponentContainer, list, businessStatus, detailsSource, triState, addressComponent2, triState2, triState3, s4, s5, n, s6, s7, latLng, s8, s9, s10, addressComponent3, s11, s12, list2, list3, list4, placeAddress, n2, priceRange, s13, s14, s15, n3, triState4, list5, list6, triState5, triState6, triState7, triState8, triState9, triState10, triState11, triState12, n4, n5, latLngBounds, uri, uri2, accessibilityOptions, placeLocation, period, placeChargingInfo, triState13, triState14, triState15, triState16, triState17, triState18, triState19, triState20, triState21, triState22, triState23, list7, placeAttributes, triState24, subDestination, reviewSummary, viewport2, addressDescriptor, parkingOptions, list8, zoneId, openingHoursPeriod, postalAddress);
    }
    
    @Override
    public final int describeContents() {
        // Zero means no value flattened here carries a file descriptor; this would have to return
        // CONTENTS_FILE_DESCRIPTOR if such a value were ever added.
        return 0;
    }
    
    /**
     * Writes every value in a fixed sequence with no field tags, and passes the flag int n
     * unchanged to every nested writeParcelable call, so a flag such as
     * PARCELABLE_WRITE_RETURN_VALUE reaches the children.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Nullable values are preceded by a flag: 0 when present, 1 when null.
        if (this.getPlaceId() == null) {
            // The reader tests the flag for exactly 0, so any nonzero flag reads back as null; a
            // present value costs two writes and a null value costs one.
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getPlaceId());
        }
        if (this.getFormattedName() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getFormattedName());
        }
        if (this.getFormattedAddress() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getFormattedAddress());
        }
        // writeParcelable stores the object's class name before its contents and writes a null
        // marker for null, so nested objects need no presence flag of their own and read back as
        // null.
        parcel.writeParcelable(this.getAddressContainer(), n);
        // writeList writes a length of -1 for a null list, which readArrayList turns back into
        // null; elements go through writeValue, so each must be a type Parcel can write, such as a
        // Parcelable or a String, or the write throws.
        parcel.writeList(this.getTypes());
        parcel.writeParcelable(this.getLocation(), n);
        parcel.writeParcelable(this.getViewport(), n);
        parcel.writeParcelable(this.getOpeningHours(), n);
        parcel.writeParcelable(this.getCurrentOpeningHours(), n);
        parcel.writeParcelable(this.getSecondaryOpeningHours(), n);
        parcel.writeParcelable(this.getChargingInfo(), n);
        if (this.getInternationalPhoneNumber() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getInternationalPhoneNumber());
        }
        if (this.getWebsite() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getWebsite());
        }
        if (this.getPriceLevel() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            // The Integer is unboxed only after the null check; for a price level of 2 the parcel
            // gets 0 and then 2, and for null it gets only 1.
            parcel.writeInt(this.getPriceLevel().intValue());
        }
        if (this.getEditorialSummary() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getEditorialSummary());
        }
        if (this.getPrimaryType() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getPrimaryType());
        }
        parcel.writeParcelable(this.getPriceRange(), n);
        if (this.getPrimaryTypeDisplayName() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getPrimaryTypeDisplayName());
        }
        if (this.getBusinessStatusText() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getBusinessStatusText());
        }
        if (this.getShortFormattedAddress() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getShortFormattedAddress());
        }
        parcel.writeParcelable(this.getPlusCode(), n);
        if (this.getPlusCodeGlobal() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getPlusCodeGlobal());
        }
        if (this.getPlusCodeLocal() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getPlusCodeLocal());
        }
        parcel.writeList(this.getReviews());
        parcel.writeList(this.getPhotos());
        parcel.writeList(this.getAttributions());
        parcel.writeParcelable(this.getViewportReference(), n);
        // The flag is a separate int, so a stored offset of 0 or a negative one such as -300 stays
        // distinct from null.
        if (this.getUtcOffsetMinutes() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeInt(this.getUtcOffsetMinutes().intValue());
        }
        parcel.writeParcelable(this.getPrimaryTypeInfo(), n);
        if (this.getBusinessStatusLabel() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getBusinessStatusLabel());
        }
        if (this.getNationalPhoneNumber() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getNationalPhoneNumber());
        }
        if (this.getDisplayName() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getDisplayName());
        }
        if (this.getRatingValue() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            // writeDouble stores eight bytes, so a rating of 4.5 comes back as exactly 4.5; the
            // reader must use readDouble here and not readInt, or every later value shifts.
            parcel.writeDouble(this.getRatingValue().doubleValue());
        }
        // From here to the restroom value most entries are nested Parcelables, and each of them
        // may be null without a flag.
        parcel.writeParcelable(this.getOutdoorSeating(), n);
        parcel.writeList(this.getSubDestinations());
        parcel.writeList(this.getAncestors());
        parcel.writeParcelable(this.getParkingOptions(), n);
        parcel.writeParcelable(this.getPaymentOptions(), n);
        parcel.writeParcelable(this.getAccessibilityOptions(), n);
        parcel.writeParcelable(this.getReviewSummary(), n);
        parcel.writeParcelable(this.getAddressDescriptor(), n);
        parcel.writeParcelable(this.getEvChargeOptions(), n);
        parcel.writeParcelable(this.getFuelOptions(), n);
        parcel.writeParcelable(this.getPlaceAddress(), n);
        if (this.getUserRatingCount() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeInt(this.getUserRatingCount().intValue());
        }
        if (this.getRatingCount() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeInt(this.getRatingCount().intValue());
        }
        parcel.writeParcelable(this.getEditorial(), n);
        parcel.writeParcelable(this.getCurrentSecondaryHours(), n);
        // Each of these values goes through writeParcelable, so each type must implement
        // Parcelable; a plain enum or Boolean here would not compile.
        parcel.writeParcelable(this.getServesBreakfast(), n);
        parcel.writeParcelable(this.getDelivery(), n);
        parcel.writeParcelable(this.getDineIn(), n);
        parcel.writeParcelable(this.getTakeout(), n);
        parcel.writeParcelable(this.getLiveMusic(), n);
        parcel.writeParcelable(this.getMenuForChildren(), n);
        parcel.writeParcelable(this.getServesDinner(), n);
        parcel.writeParcelable(this.getServesLunch(), n);
        parcel.writeParcelable(this.getServesBrunch(), n);
        parcel.writeParcelable(this.getServesWine(), n);
        parcel.writeParcelable(this.getServesBeer(), n);
        parcel.writeParcelable(this.getServesVegetarian(), n);
        parcel.writeParcelable(this.getParkingInfo(), n);
        parcel.writeParcelable(this.getPaymentInfo(), n);
        parcel.writeParcelable(this.getSubmarketInfo(), n);
        parcel.writeParcelable(this.getAmenities(), n);
        parcel.writeList(this.getSecondaryTypes());
        parcel.writeParcelable(this.getCurbside(), n);
        parcel.writeParcelable(this.getEvCharging(), n);
        parcel.writeParcelable(this.getFuel(), n);
        parcel.writeParcelable(this.getGoodForChildren(), n);
        parcel.writeParcelable(this.getGoodForGroups(), n);
        parcel.writeParcelable(this.getGoodForWatching(), n);
        parcel.writeParcelable(this.getRestroom(), n);
        parcel.writeList(this.getExtraSubtypes());
        // ZoneId is not a Parcelable, so it goes through Java serialization; the reader casts the
        // result of readSerializable back to ZoneId behind the same 0 or 1 flag.
        if (this.getTimeZone() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeSerializable(this.getTimeZone());
        }
        parcel.writeParcelable(this.getBackground(), n);
        // This is the last value written; the final readParcelable in the reader's constructor
        // call must match it, and anything written after it would need a matching read added at
        // the end there.
        parcel.writeParcelable(this.getRaw(), n);
    }
}
