/*
 * Declares a parcelable postal address read through string and list getters, plus a Builder whose
 * chained setters fill it in. The Builder also reports the recipients and address lines set so
 * far. It declares no region code setter; PostalAddressBuilder takes that value as a public field
 * and requires it in build.
 */
package app.network;

import android.os.Parcelable;

import java.util.List;

public abstract class PostalAddress implements Parcelable {

    public abstract String getSortingCode();

    public abstract String getAdministrativeArea();

    public abstract String getPostalCode();

    public abstract String getRegionCode();

    public abstract String getLocality();

    public abstract String getLanguageCode();

    public abstract String getSublocality();

    public abstract List<String> getRecipients();

    public abstract String getOrganization();

    public abstract List<String> getAddressLines();

    public abstract static class Builder {
        public abstract Builder setSortingCode(String sortingCode);

        public abstract Builder setAdministrativeArea(String administrativeArea);

        public abstract Builder setPostalCode(String postalCode);

        public abstract Builder setSublocality(String sublocality);

        public abstract Builder setLocality(String locality);

        public abstract Builder setLanguageCode(String languageCode);

        public abstract Builder setAddressLines(List<String> addressLines);

        /**
         * In PostalAddressBuilder these two return the stored list itself, or null if it was never
         * set.
         */
        public abstract List getRecipients();

        public abstract List getAddressLines();

        public abstract Builder setRecipients(List<String> recipients);

        public abstract Builder setOrganization(String organization);

        public abstract PostalAddress build();
    }
}
