/*
 * Parcelable entry holding an index, labels, a description, a URL, a phone, notes, an image URI
 * and a sort order. It is built through chained builder setters. The builder declares setters for
 * every field except the phone.
 */
package app.network;

import android.net.Uri;
import android.os.Parcelable;

public abstract class OpeningHours implements Parcelable {
  public abstract int getIndex();

  public abstract LabelList getLabels();

  public abstract String getDescription();

  public abstract Uri getUrl();

  public abstract String getPhone();

  public abstract String getNotes();

  public abstract Uri getImageUri();

  /**
   * Sort order is kept apart from getIndex. Both are primitive ints and cannot be null, unlike the
   * object-typed fields.
   */
  public abstract int getSortOrder();

  /** Builds a {@link OpeningHours}. */
  public abstract static class Builder {
    public abstract Builder setIndex(int index);

    public abstract Builder setLabels(LabelList labels);

    public abstract Builder setDescription(String description);

    public abstract Builder setUrl(Uri url);

    public abstract Builder setNotes(String notes);

    public abstract Builder setImageUri(Uri imageUri);

    public abstract Builder setSortOrder(int sortOrder);

    /** Builds a {@link OpeningHours}. */
    public abstract OpeningHours build();
  }
}
