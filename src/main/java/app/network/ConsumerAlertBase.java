/*
 * Immutable value holder for an alert's overview, details and language code, giving DetailsSource
 * the equality, hashing and text form of a value type. Any of the three fields may be null, and
 * each comparison treats two nulls as equal.
 */
package app.network;

abstract class ConsumerAlertBase extends DetailsSource {
    private final String overview;
    private final ConsumerAlertDetails details;
    private final String languageCode;

    ConsumerAlertBase(String overview, ConsumerAlertDetails details, String languageCode) {
        this.overview = overview;
        this.details = details;
        this.languageCode = languageCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is tested against any DetailsSource through its accessors, not just this class,
        // so another implementation holding the same three values compares equal.
        if (o instanceof DetailsSource) {
            DetailsSource that = (DetailsSource) o;
            return (this.overview == null ? that.overview() == null : this.overview.equals(that.overview())) && (this.details == null ? that.details() == null : this.details.equals(that.details())) && (this.languageCode == null ? that.languageCode() == null : this.languageCode.equals(that.languageCode()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from overview's hash (0 for null) XOR 1000003, multiplies by 1000003 and XORs in
        // details' hash, then multiplies again and XORs in languageCode's hash.
        return (((((this.overview == null ? 0 : this.overview.hashCode()) ^ 1000003) * 1000003) ^ (this.details == null ? 0 : this.details.hashCode())) * 1000003) ^ (this.languageCode != null ? this.languageCode.hashCode() : 0);
    }

    @Override // app.network.DetailsSource
    public final ConsumerAlertDetails details() {
        return this.details;
    }

    @Override // app.network.DetailsSource
    public final String languageCode() {
        return this.languageCode;
    }

    @Override // app.network.DetailsSource
    public final String overview() {
        return this.overview;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.details);
        String str = this.overview;
        // Capacity is the three field lengths plus 33, 15 and 1 for the literal text; null fields
        // are counted and printed as "null".
        return new StringBuilder(String.valueOf(str).length() + 33 + String.valueOf(valueOf).length() + 15 + String.valueOf(this.languageCode).length() + 1).append("ConsumerAlert{overview=").append(str).append(", details=").append(valueOf).append(", languageCode=").append(this.languageCode).append("}").toString();
    }
}
