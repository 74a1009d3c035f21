/*
 * Wraps a non-null list of address components and gives it value semantics: equality, hash and
 * text all come from that list alone.
 */
package app.network;

import java.util.List;

/** Holds the address components as a list. */
abstract class AddressComponentsBase  extends AddressComponentContainer {

    AddressComponentsBase( List asList) {
        // A null list is rejected here, so equals, hashCode and toString can use the field without
        // null checks.
        if (asList == null) {
            throw new NullPointerException("Null asList");
        }
        this.asList = asList;
    }

    private final  List asList;

    @Override
    public final boolean equals( Object o) {
        if (o == this) {
            return true;
        }
        // Any AddressComponentContainer counts and is compared through its asList(), so another
        // subclass holding an equal list is equal.
        if (o instanceof AddressComponentContainer) {
             AddressComponentContainer that = (AddressComponentContainer) o;
            return (this.asList.equals(that.asList()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
         int h$ = 1;
        // For an empty list, whose hash is 1, the result is 1000003 ^ 1 = 1000002.
        h$ *= 1000003;
        h$ ^= this.asList.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "AddressComponents{"
            + "asList=" + this.asList
            + "}";
    }

    
    @Override
    public final List<AddressComponent> asList() {
        return this.asList;
    }

}
