/*
 * Value implementation of PlaceChargingInfo that holds a nullable connector count and a required
 * list of connector aggregations, with equals, hashCode and toString all based on those two
 * values.
 */
package app.network;

import java.util.List;
import java.util.Objects;

abstract class ChargeOptions extends PlaceChargingInfo {

  private final Integer connectorCount;
  private final List connectorAggregations;

  ChargeOptions(Integer connectorCount, List connectorAggregations) {
    this.connectorCount = connectorCount;
    // The count may be null but the list may not; rejecting a null list here lets equals, hashCode
    // and toString call methods on it without checks.
    if (connectorAggregations == null) {
      throw new NullPointerException("Null connectorAggregations");
    }
    this.connectorAggregations = connectorAggregations;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PlaceChargingInfo with the same two values is equal, not only ChargeOptions, so other
    // implementations must compare the same way to keep equals symmetric.
    if (o instanceof PlaceChargingInfo) {
      PlaceChargingInfo other = (PlaceChargingInfo) o;
      if (Objects.equals(connectorCount, other.connectorCount()) && connectorAggregations.equals(other.connectorAggregations())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Worked example: a null count hashes to 0, then (0 ^ 1000003) * 1000003 overflows int to
    // -721379959, and XOR with an empty list's hash of 1 gives -721379960.
    return (Objects.hashCode(connectorCount) ^ 0xf4243) * 1000003 ^ connectorAggregations.hashCode();
  }

  @Override
  public final String toString() {
    String aggregations = connectorAggregations.toString();
    Integer count = this.connectorCount;
    // The capacity estimate is the count's text length plus 55 fixed chars plus the list text
    // plus one for the closing brace.
    return new StringBuilder(String.valueOf(count).length() + 55 + aggregations.length() + 1)
        .append("EVChargeOptions{connectorCount=").append(count).append(", connectorAggregations=")
        .append(aggregations).append("}").toString();
  }

  @Override
  public final List<ChargingPort> connectorAggregations() {
    return connectorAggregations;
  }

  @Override
  public final Integer connectorCount() {
    return connectorCount;
  }
}
