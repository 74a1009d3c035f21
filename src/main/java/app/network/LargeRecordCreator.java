/*
 * Rebuilds a LargeRecord from a Parcel by reading values in exactly the sequence
 * LargeRecord.writeToParcel wrote them and passing them to its constructor. A flagged value is
 * read as an int flag, followed by the value only when the flag is 0. Nested objects and lists
 * come back through readParcelable and readArrayList, using Place's class loader. Values up to the
 * LatLngBounds land in locals, and the rest are read inline inside the constructor call, which
 * works only because Java evaluates arguments left to right.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.ZoneId;
import java.util.ArrayList;

/**
 * This is the raw Parcelable.Creator, so both methods return Object; LargeRecord's CREATOR field
 * holds it as Creator<LargeRecord> through an unchecked conversion.
 */
final class LargeRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        String string;
        // Only a flag of exactly 0 means a string follows; for a null place id the writer emitted
        // 1 and nothing else, so the next read starts at the following flag.
        if (parcel.readInt() == 0) {
            string = parcel.readString();
        }
        else {
            string = null;
        }
        String string2;
        if (parcel.readInt() == 0) {
            string2 = parcel.readString();
        }
        else {
            string2 = null;
        }
        String string3;
        if (parcel.readInt() == 0) {
            string3 = parcel.readString();
        }
        else {
            string3 = null;
        }
        // Place's class loader is passed so readParcelable can resolve app classes from the class
        // name stored in the parcel; the framework's default loader would not find them.
        final AddressComponentContainer addressComponentContainer = (AddressComponentContainer)parcel.readParcelable(Place.class.getClassLoader());
        // readArrayList returns null when the writer stored a null list, and otherwise a new
        // ArrayList, even if the original was another List type.
        final ArrayList list = parcel.readArrayList(Place.class.getClassLoader());
        final Place.BusinessStatus businessStatus = (Place.BusinessStatus)parcel.readParcelable(Place.class.getClassLoader());
        final DetailsSource detailsSource = (DetailsSource)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final AddressComponent2 addressComponent2 = (AddressComponent2)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState2 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState3 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        String string4;
        if (parcel.readInt() == 0) {
            string4 = parcel.readString();
        }
        else {
            string4 = null;
        }
        String string5;
        if (parcel.readInt() == 0) {
            string5 = parcel.readString();
        }
        else {
            string5 = null;
        }
        Integer value;
        if (parcel.readInt() == 0) {
            // readInt yields a primitive, which is autoboxed into the Integer.
            value = parcel.readInt();
        }
        else {
            value = null;
        }
        String string6;
        if (parcel.readInt() == 0) {
            string6 = parcel.readString();
        }
        else {
            string6 = null;
        }
        String string7;
        if (parcel.readInt() == 0) {
            string7 = parcel.readString();
        }
        else {
            string7 = null;
        }
        // The value at this position is read as a nested Parcelable and cast to LatLng; the cast
        // throws ClassCastException if the object stored there is of another class.
        final LatLng latLng = (LatLng)parcel.readParcelable(Place.class.getClassLoader());
        String string8;
        if (parcel.readInt() == 0) {
            string8 = parcel.readString();
        }
        else {
            string8 = null;
        }
        String string9;
        if (parcel.readInt() == 0) {
            string9 = parcel.readString();
        }
        else {
            string9 = null;
        }
        String string10;
        if (parcel.readInt() == 0) {
            string10 = parcel.readString();
        }
        else {
            string10 = null;
        }
        final AddressComponent2 addressComponent3 = (AddressComponent2)parcel.readParcelable(Place.class.getClassLoader());
        String string11;
        if (parcel.readInt() == 0) {
            string11 = parcel.readString();
        }
        else {
            string11 = null;
        }
        String string12;
        if (parcel.readInt() == 0) {
            string12 = parcel.readString();
        }
        else {
            string12 = null;
        }
        final ArrayList list2 = parcel.readArrayList(Place.class.getClassLoader());
        final ArrayList list3 = parcel.readArrayList(Place.class.getClassLoader());
        final ArrayList list4 = parcel.readArrayList(Place.class.getClassLoader());
        final PlaceAddress placeAddress = (PlaceAddress)parcel.readParcelable(Place.class.getClassLoader());
        Integer value2;
        if (parcel.readInt() == 0) {
            value2 = parcel.readInt();
        }
        else {
            value2 = null;
        }
        final PriceRange priceRange = (PriceRange)parcel.readParcelable(Place.class.getClassLoader());
        String string13;
        if (parcel.readInt() == 0) {
            string13 = parcel.readString();
        }
        else {
            string13 = null;
        }
        String string14;
        if (parcel.readInt() == 0) {
            string14 = parcel.readString();
        }
        else {
            string14 = null;
        }
        String string15;
        if (parcel.readInt() == 0) {
            string15 = parcel.readString();
        }
        else {
            string15 = null;
        }
        Double value3;
        if (parcel.readInt() == 0) {
            // After a 0 flag come eight bytes of double; a stored 4.5 comes back from readDouble
            // as 4.5 and is autoboxed into the Double.
            value3 = parcel.readDouble();
        }
        else {
            value3 = null;
        }
        final Place.TriState triState4 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final ArrayList list5 = parcel.readArrayList(Place.class.getClassLoader());
        final ArrayList list6 = parcel.readArrayList(Place.class.getClassLoader());
        final Place.TriState triState5 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState6 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState7 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState8 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState9 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState10 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState11 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        final Place.TriState triState12 = (Place.TriState)parcel.readParcelable(Place.class.getClassLoader());
        Integer value4;
        if (parcel.readInt() == 0) {
            value4 = parcel.readInt();
        }
        else {
            value4 = null;
        }
        Integer value5;
        if (parcel.readInt() == 0) {
            value5 = parcel.readInt();
        }
        else {
            value5 = null;
        }
        // This is the last value kept in a local; everything after it is read inside the
        // constructor call below.
        final LatLngBounds latLngBounds = (LatLngBounds)parcel.readParcelable(Place.class.getClassLoader());
        // The inline reads depend on Java's left-to-right argument evaluation: the first Uri
        // argument consumes the value right after the LatLngBounds, the second consumes the one
        // after that, and so on. The ZoneId argument reads its flag and calls readSerializable
        // only on 0, so a flag of 1 passes null without consuming more bytes. Moving any argument
        // changes both its position and which parcel value it receives.
        return new LargeRecord(string, string2, string3, addressComponentContainer, list, businessStatus, detailsSource, triState, addressComponent2, triState2, triState3, string4, string5, value, string6, string7, latLng, string8, string9, string10, addressComponent3, string11, string12, list2, list3, list4, placeAddress, value2, priceRange, string13, string14, string15, value3, triState4, list5, list6, triState5, triState6, triState7, triState8, triState9, triState10, triState11, triState12, value4, value5, latLngBounds, (Uri)parcel.readParcelable(Place.class.getClassLoader()), (Uri)parcel.readParcelable(Place.class.getClassLoader()), (AccessibilityOptions)parcel.readParcelable(Place.class.getClassLoader()), (PlaceLocation)parcel.readParcelable(Place.class.getClassLoader()), (Period)parcel.readParcelable(Place.class.getClassLoader()), (PlaceChargingInfo)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), parcel.readArrayList(Place.class.getClassLoader()), (PlaceAttributes)parcel.readParcelable(Place.class.getClassLoader()), (Place.TriState)parcel.readParcelable(Place.class.getClassLoader()), (SubDestination)parcel.readParcelable(Place.class.getClassLoader()), (ReviewSummary)parcel.readParcelable(Place.class.getClassLoader()), (Viewport2)parcel.readParcelable(Place.class.getClassLoader()), (AddressDescriptor)parcel.readParcelable(Place.class.getClassLoader()), (ParkingOptions)parcel.readParcelable(Place.class.getClassLoader()), parcel.readArrayList(Place.class.getClassLoader()), (ZoneId)((parcel.readInt() == 0) ? parcel.readSerializable() : null), (OpeningHoursPeriod)parcel.readParcelable(Place.class.getClassLoader()), (PostalAddress)parcel.readParcelable(Place.class.getClassLoader()));
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Parcel helpers that build typed arrays call this; for n of 3 it returns a LargeRecord
        // array of three null slots, and for 0 an empty array.
        return new LargeRecord[n];
    }
}
