/*
 * Continuation that merges a fetched place with a fallback place and reports the outcome through a
 * task source. then fills four fields from the response and takes the fallback's value where the
 * response has null. It builds a PlaceData from those fields, hands it with maxAgeMillis to
 * PlaceUpdater, and completes the source task with the returned Boolean wrapped in a
 * BooleanResult.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class FallbackSettingsContinuation implements ResultContinuation {
  private final PlaceData place;
  private final long maxAgeMillis;
  private final TaskSource source;

  @Override
  public final Task then(Object response) {
    PlaceFetchResult result = (PlaceFetchResult) response;
    PlaceData place = result.getPlace();
    PlaceData.BusinessStatus businessStatus = place.getBusinessStatus();
    AddressComponent2 addressComponent = place.getAddressComponent();
    AddressComponent2 legacyAddressComponent = place.getAlternateAddressComponent();
    Integer userRatingsTotal = place.getUserRatingsTotal();
    // With no fallback place, nulls from the response pass through unchanged. For example, a
    // response rating count of null with a fallback of 42 gives 42, while a response value of 10
    // keeps 10.
    if (this.place != null) {
      if (userRatingsTotal == null) {
        userRatingsTotal = this.place.getUserRatingsTotal();
      }
      if (businessStatus == null) {
        businessStatus = this.place.getBusinessStatus();
      }
      if (addressComponent == null) {
        addressComponent = this.place.getAddressComponent();
      }
      if (legacyAddressComponent == null) {
        legacyAddressComponent = this.place.getAlternateAddressComponent();
      }
    }
    TaskSource source = this.source;
    long maxAgeMillis = this.maxAgeMillis;

    PlaceData.Builder builder = PlaceData.builder();
    builder.setBusinessStatus(businessStatus);
    builder.setAddressComponent(addressComponent);
    builder.setAlternateAddressComponent(legacyAddressComponent);
    builder.setUserRatingsTotal(userRatingsTotal);

    Boolean update = PlaceUpdater.update(builder.build(), maxAgeMillis);
    BooleanResult booleanResult = new BooleanResult(update);
    source.task.setResult(booleanResult);
    return source.task;
  }

  FallbackSettingsContinuation(PlaceData place, long maxAgeMillis, TaskSource source) {
    this.place = place;
    this.maxAgeMillis = maxAgeMillis;
    this.source = source;
  }
}
