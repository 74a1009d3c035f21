/*
 * Parcelable model extending BaseModel, with a name, label, description, subtitle and URI. Each
 * field is set through one chained builder setter, and build() produces the instance.
 */
package app.network;

import android.net.Uri;
import android.os.Parcelable;

public abstract class SubDestination extends BaseModel implements Parcelable {
  public abstract String getName();

  public abstract String getLabel();

  public abstract String getDescription();

  public abstract String getSubtitle();

  public abstract Uri getUri();

  /** Builds a {@link SubDestination}. */
  public abstract static class Builder {
    /**
     * Every setter returns the same Builder type, so a full instance can be assembled in one
     * chained expression ending in build().
     */
    public abstract Builder setName(String name);

    public abstract Builder setLabel(String label);

    public abstract Builder setDescription(String description);

    public abstract Builder setSubtitle(String subtitle);

    public abstract Builder setUri(Uri uri);

    /** Builds a {@link SubDestination}. */
    public abstract SubDestination build();
  }
}
