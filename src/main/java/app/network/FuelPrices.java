/*
 * Parcelable wrapper for a list of FuelPrice2 entries. Its builder can also read back the list it
 * currently holds.
 */
package app.network;

import android.os.Parcelable;

import java.util.List;

public abstract class FuelPrices implements Parcelable {

  public abstract List<FuelPrice2> getPrices();

  /** Builds a {@link FuelPrices}. */
  public abstract static class Builder {
    public abstract List<FuelPrice2> getPrices();
    public abstract FuelPrices.Builder setPrices(List<FuelPrice2> value);

    public abstract FuelPrices build();
  }
}
