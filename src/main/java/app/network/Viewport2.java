/*
 * Parcelable model extending BaseModel, with a name, a label, northeast and southwest Coordinates
 * corners, and a URI. Each field has one chained builder setter.
 */
package app.network;

import android.net.Uri;
import android.os.Parcelable;

public abstract class Viewport2 extends BaseModel implements Parcelable {
  public abstract String getName();

  public abstract String getLabel();

  /**
   * The builder sets the northeast and southwest corners independently; nothing in this type
   * relates one corner to the other.
   */
  public abstract Coordinates getNortheast();

  public abstract Coordinates getSouthwest();

  public abstract Uri getUri();

  /** Builds a {@link Viewport2}. */
  public abstract static class Builder {
    public abstract Builder setName(String name);

    public abstract Builder setLabel(String label);

    public abstract Builder setNortheast(Coordinates northeast);

    public abstract Builder setSouthwest(Coordinates southwest);

    public abstract Builder setUri(Uri uri);

    /** Builds a {@link Viewport2}. */
    public abstract Viewport2 build();
  }
}
