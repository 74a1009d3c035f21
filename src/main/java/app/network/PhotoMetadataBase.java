/*
 * Immutable value type for a photo's metadata: two required strings, width and height, and
 * optional name, author attributions and two Uris. The constructor enforces the required fields.
 * Equals, hashCode and toString are derived from all eight fields, so two instances with the same
 * values act as one key in hash-based collections.
 */
package app.network;

import android.net.Uri;

/** Immutable value holder for the metadata of a photo. */
abstract class PhotoMetadataBase  extends PhotoMetadata {

    PhotoMetadataBase( String attributions,  int height,  int width,  String photoReference,  String name,  LabelList authorAttributions,  Uri flagContentUri,  Uri googleMapsUri) {
        // attributions and photoReference must be non-null; the other fields may be null, so
        // equals and hashCode null-check only those.
        if (attributions == null) {
            throw new NullPointerException("Null attributions");
        }
        this.attributions = attributions;
        // height and width are stored as given, with no range check.
        this.height = height;
        this.width = width;
        if (photoReference == null) {
            throw new NullPointerException("Null photoReference");
        }
        this.photoReference = photoReference;
        this.name = name;
        this.authorAttributions = authorAttributions;
        this.flagContentUri = flagContentUri;
        this.googleMapsUri = googleMapsUri;
    }

    private final  String attributions;

    private final  int height;

    private final  int width;

    private final  String photoReference;

    private final  String name;

    private final  LabelList authorAttributions;

    private final  Uri flagContentUri;

    private final  Uri googleMapsUri;

    @Override
    public final boolean equals( Object o) {
        if (o == this) {
            return true;
        }
        // Any PhotoMetadata is accepted and read through its accessors, so an instance of another
        // subclass with the same values compares equal.
        if (o instanceof PhotoMetadata) {
             PhotoMetadata that = (PhotoMetadata) o;
            // The two required fields are compared directly; each nullable one counts as equal
            // when both sides are null or when equals says so.
            return (this.attributions.equals(that.attributions()))
                 && (this.height == that.height())
                 && (this.width == that.width())
                 && (this.photoReference.equals(that.photoReference()))
                 && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                 && ((this.authorAttributions == null) ? (that.authorAttributions() == null) : this.authorAttributions.equals(that.authorAttributions()))
                 && ((this.flagContentUri == null) ? (that.flagContentUri() == null) : this.flagContentUri.equals(that.flagContentUri()))
                 && ((this.googleMapsUri == null) ? (that.googleMapsUri() == null) : this.googleMapsUri.equals(that.googleMapsUri()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
         // Each step multiplies the running value by 1000003 and XORs in one field, in field
         // order, with a null field contributing 0; for example, the first two steps give 1000003
         // XOR attributions.hashCode(), and int overflow simply wraps.
         int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.attributions.hashCode();
        h$ *= 1000003;
        h$ ^= this.height;
        h$ *= 1000003;
        h$ ^= this.width;
        h$ *= 1000003;
        h$ ^= this.photoReference.hashCode();
        h$ *= 1000003;
        h$ ^= (this.name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (this.authorAttributions == null) ? 0 : this.authorAttributions.hashCode();
        h$ *= 1000003;
        h$ ^= (this.flagContentUri == null) ? 0 : this.flagContentUri.hashCode();
        h$ *= 1000003;
        h$ ^= (this.googleMapsUri == null) ? 0 : this.googleMapsUri.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        // Nullable fields print as the text null through string concatenation.
        return "PhotoMetadata{"
            + "attributions=" + this.attributions + ", "
            + "height=" + this.height + ", "
            + "width=" + this.width + ", "
            + "photoReference=" + this.photoReference + ", "
            + "name=" + this.name + ", "
            + "authorAttributions=" + this.authorAttributions + ", "
            + "flagContentUri=" + this.flagContentUri + ", "
            + "googleMapsUri=" + this.googleMapsUri
            + "}";
    }

    @Override
    public final String attributions() {
        return this.attributions;
    }

    @Override
    public final LabelList authorAttributions() {
        // May return null; equals and hashCode treat null as its own value.
        return this.authorAttributions;
    }

    @Override
    public final  Uri flagContentUri() {
        return this.flagContentUri;
    }

    @Override
    public final  Uri googleMapsUri() {
        return this.googleMapsUri;
    }

    @Override
    public final  int height() {
        return this.height;
    }

    @Override
    public final  int width() {
        return this.width;
    }

    @Override
    public final  String photoReference() {
        return this.photoReference;
    }

    @Override
    public final  String name() {
        return this.name;
    }

}
