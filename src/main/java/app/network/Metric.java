/*
 * Parcelable metric with a label and nullable Integer and Long values. The builder sets and reads
 * back the integer and long values; it declares no label setter.
 */
package app.network;

import android.os.Parcelable;

public abstract class Metric implements Parcelable {
  /** The metric's label. */
  public abstract String getLabel();

  public abstract Long getLongValue();

  public abstract Integer getIntValue();

  /** Builds a {@link Metric}. */
  public abstract static class Builder {
    public abstract Integer getIntValue();

    public abstract Builder setIntValue(Integer intValue);

    public abstract Long getLongValue();

    public abstract Builder setLongValue(Long longValue);

    /** Builds a {@link Metric}. */
    public abstract Metric build();
  }
}
