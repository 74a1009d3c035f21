/*
 * Classifies fuel prices by their age relative to a reference instant, and by whether their type
 * is one of four standard grades.
 */
package app.network

import java.time.Instant
import java.time.temporal.ChronoUnit

object FuelPriceUtils {
  fun isOlderThan24Hours(fuelPrice: FuelPrice2, instant: Instant?): Boolean {
    if (instant == null) {
      return false
    }
    // isBefore is strict, so a price exactly 24 hours old returns false.
    return fuelPrice.timestamp
        .isBefore(instant.minus(24, ChronoUnit.HOURS))
  }

  fun isStandardFuel(fuelType: FuelPrice2.FuelType): Boolean {
    return fuelType == FuelPrice2.FuelType.REGULAR_UNLEADED ||
        fuelType == FuelPrice2.FuelType.MIDGRADE ||
        fuelType == FuelPrice2.FuelType.PREMIUM ||
        fuelType == FuelPrice2.FuelType.DIESEL
  }
}
