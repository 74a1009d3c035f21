/*
 * Issues autocomplete and place-details requests through a ConnectionCallback, keeping at most one
 * stored request of each kind. A repeated query or place ID returns the stored task; a different
 * one cancels the stored request's token before a new request starts. Each returned task is
 * continued so that a request cancelled meanwhile is seen as cancelled. clear() cancels and
 * forgets both stored requests, and onStart/onStop are forwarded to the callback.
 */
package app.network;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;

public final class PlacesAutocompleteClient implements PlacesClient {
  /**
   * ID and TYPES are the fields a prediction already carries, so requests asking for nothing
   * beyond them need no network call.
   */
  private static final FieldMaskBuilder fieldMask = FieldMaskBuilder.of(Place.Field.ID, Place.Field.TYPES);
  private PlaceRequestBase placeRequest;
  private AutocompleteRequestBase autocompleteRequest;
  private final ConnectionCallback connectionCallback;
  private final Place2 requestOptions;
  private final ServiceId serviceId;
  private final PlacesClientOptions clientOptions;

  @Override
  public final Task fetchPlace(HighlightedText prediction) {
    // check if the place can be built from the prediction without a fetch call
    if (fieldMask.containsAll(requestOptions.fieldMask())) {
      // For example, a field mask of {ID} is a subset, so an already-completed task with a Place
      // built from the prediction is returned, and the stored place request is neither used nor
      // replaced.
      Place.Builder builder1 = Place.builder();
      builder1.setId(prediction.getPlaceId());
      // An empty types list is stored as null rather than as an empty list.
      builder1.setTypes(prediction.getPlaceTypes().isEmpty() ? null : prediction.getPlaceTypes());
      Place place1 = builder1.build();
      PlaceSource placeSource1 = new PlaceSource(place1);
      CompletedTask completedTask = new CompletedTask<>();
      completedTask.setResult(placeSource1);
      return completedTask;
    }
    if (this.placeRequest != null) {
      PlaceRequestBase placeRequestBase = placeRequest;
      // The same place ID returns the stored task, so repeat calls share one request.
      if (placeRequestBase.placeId().equals(prediction.getPlaceId())) {
        return Preconditions.checkNotNull(placeRequestBase.task);
      }
      placeRequestBase.cancellationSource().token.cancel();
    }
    String placeId = prediction.getPlaceId();
    CancellationSource cancellationSource = new CancellationSource();
    PlaceRequest request1 = new PlaceRequest(cancellationSource, placeId);
    // Stored before the call is issued so that the next fetchPlace or clear can cancel it through
    // its token.
    this.placeRequest = request1;
    ConnectionCallback connectionCallback = this.connectionCallback;
    FetchPlaceRequest.FetchPlaceRequestBuilder builder = FetchPlaceRequest.builder(prediction.getPlaceId(), requestOptions.fieldMask());
    builder.setServiceId(serviceId);
    builder.setCancellationToken(request1.cancellationSource().token);
    builder.setPlaceFields(FieldMaskBuilder.copyOf(builder.build().placeFields()));
    FetchPlaceRequest apiRequest1 = builder.build();
    // Unlike autocomplete, this passes the fixed AUTOCOMPLETE_WIDGET options rather than the
    // clientOptions field.
    Task task = connectionCallback.fetchPlace(apiRequest1, PlacesClientOptions.AUTOCOMPLETE_WIDGET);
    Task task1 = task.continueWithTask(new SessionRetryHandler(request1));
    // The continued task, not the raw one, is stored and returned, so callers served from the
    // stored request also see the cancelled substitute.
    request1.task = task1;
    return task1;
  }

  @Override
  public final void onStop()
  {
    connectionCallback.stop();
  }

  @Override
  public final void onStart()
  {
    connectionCallback.start();
  }

  @Override
  public final Task autocomplete(String query, int maxResults) {
    // TextUtils.isEmpty is true for both null and "", so both are rejected here.
    Preconditions.checkArgument(!TextUtils.isEmpty(query));
    if (this.autocompleteRequest != null) {
      AutocompleteRequestBase autocompleteRequestBase = autocompleteRequest;
      // Only the query is compared: the same query with a different maxResults returns the earlier
      // task with its original limit.
      if (autocompleteRequestBase.query().equals(query)) {
        return Preconditions.checkNotNull(autocompleteRequestBase.task);
      } else {
        autocompleteRequestBase.cancellationSource().token.cancel();
      }
    }
    CancellationSource cancellationSource = new CancellationSource();
    AutocompleteRequest request5 = new AutocompleteRequest(cancellationSource, query);
    this.autocompleteRequest = request5;
    ConnectionCallback connectionCallback5 = this.connectionCallback;
    PlaceFilter.Builder builder32 = PlaceFilter.builder();
    builder32.setQuery(query);
    Place2 options = this.requestOptions;
    builder32.setLocationBias(options.getLocationBias());
    builder32.setLocationRestriction(options.getLocationRestriction());
    builder32.setOrigin(options.getOrigin());
    builder32.setCountries(options.getCountries());
    builder32.setMaxResults(Integer.valueOf(maxResults));
    builder32.setTypeFilter(options.getTypeFilter());
    builder32.setServiceId(this.serviceId);
    builder32.setCancellationToken(request5.cancellationSource().token);
    builder32.setTypesFilter(options.getTypesFilter());
    builder32.setRegionCode(options.getRegionCode());
    builder32.setTypesFilterSet(FieldMaskBuilder.copyOf(builder32.getTypesFilter()));
    builder32.setCountries(FieldMaskBuilder.copyOf(builder32.getCountries()));
    Task task = connectionCallback5.findAutocompletePredictions(builder32.build(), clientOptions);
    Task task1 = task.continueWithTask(new TaskContinuation(request5));
    request5.task = task1;
    return task1;
  }

  @Override
  public final void clear()
  {
    // Cancelling and then nulling means a later call with the same query or place ID starts a
    // fresh request instead of returning the cancelled task.
    AutocompleteRequestBase request = this.autocompleteRequest;
    if (request != null)
    {
      request.cancellationSource().token.cancel();
    }
    PlaceRequestBase requestBase = this.placeRequest;
    if (requestBase != null)
    {
      requestBase.cancellationSource().token.cancel();
    }

    this.autocompleteRequest = null;
    this.placeRequest = null;
  }

  public PlacesAutocompleteClient(ConnectionCallback connectionCallback, Place2 requestOptions, ServiceId serviceId, PlacesClientOptions clientOptions) {
    this.connectionCallback = connectionCallback;
    this.requestOptions = requestOptions;
    this.serviceId = serviceId;
    this.clientOptions = clientOptions;
  }

  @Override
  public final PlacesClientOptions getOptions(){
    return clientOptions;
  }
}
