/*
 * Parcelable holder that exposes a list of AddressComponent values.
 */
package app.network;

import android.os.Parcelable;

import java.util.List;

public abstract class AddressComponentContainer implements Parcelable {

    public abstract List<AddressComponent> addressComponents();
}
