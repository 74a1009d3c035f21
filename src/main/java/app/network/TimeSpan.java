/*
 * Parcelable pairing of a Duration with an int value. No builder is declared here.
 */
package app.network;

import android.os.Parcelable;

import java.time.Duration;

public abstract class TimeSpan implements Parcelable {

  public abstract Duration getDuration();

  public abstract int getValue();
}
