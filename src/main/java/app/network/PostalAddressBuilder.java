/*
 * Accumulates postal address fields through chained setters and turns them into a
 * PostalAddressImpl in build. The region code is required and every other field may stay null. The
 * region code has no setter and is written straight to its public field, so it must be assigned
 * before build is called.
 */
package app.network;

import java.util.List;

public final class PostalAddressBuilder extends PostalAddress.Builder {
    /**
     * The only required property. If it is still null, build throws IllegalStateException.
     */
    public String regionCode;
    private String languageCode;
    private String organization;
    private String administrativeArea;
    private String locality;
    private String postalCode;
    private String sublocality;
    /**
     * These raw List fields hold whatever reference their setter received, without copying it.
     */
    private List addressLines;
    private List recipients;
    private String sortingCode;

    @Override
    public final PostalAddress.Builder setSortingCode(String str) {
        this.sortingCode = str;
        return this;
    }

    @Override
    public final PostalAddress.Builder setAdministrativeArea(String str) {
        this.administrativeArea = str;
        return this;
    }

    @Override
    public final PostalAddress.Builder setPostalCode(String str) {
        this.postalCode = str;
        return this;
    }

    @Override
    public final PostalAddress.Builder setLocality(String str) {
        this.locality = str;
        return this;
    }

    @Override
    public final PostalAddress.Builder setLanguageCode(String str) {
        this.languageCode = str;
        return this;
    }



    @Override
    public final PostalAddress.Builder setAddressLines(List<String> list) {
        // Stores the caller's list itself, so later changes the caller makes to it show through
        // getAddressLines and reach build.
        this.addressLines = list;
        return this;
    }

    @Override
    public final PostalAddress.Builder setRecipients(List<String> list) {
        this.recipients = list;
        return this;
    }

    @Override
    public final PostalAddress.Builder setOrganization(String str) {
        this.organization = str;
        return this;
    }

    @Override
    public final PostalAddress.Builder setSublocality(String str) {
        this.sublocality = str;
        return this;
    }

    @Override
    public final List getRecipients() {
        return this.recipients;
    }

    @Override
    public final List getAddressLines() {
        return this.addressLines;
    }

    @Override
    public final PostalAddress build() {
        // Example: with only regionCode set, the other nine arguments are passed as null. With
        // regionCode null, build throws "Missing required properties: regionCode" no matter what
        // else was set.
        String str = this.regionCode;
        if (str != null) {
            return new PostalAddressImpl(str, this.languageCode, this.organization, this.administrativeArea, this.locality, this.postalCode, this.sublocality, this.addressLines, this.recipients, this.sortingCode);
        }
        throw new IllegalStateException("Missing required properties: regionCode");
    }
}
