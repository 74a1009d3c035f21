/*
 * Turns Places requests and call outcomes into protocol-buffer analytics events and hands each one
 * to the EventSink. Each public method builds nested messages from the inside out. It calls
 * buildPartial and then isInitialized on each message and throws zzbly when one is incomplete. It
 * then wraps the result in an AnalyticsEventBuilder from EventFactory, stamps it with clock.now()
 * and emits it. Several request methods nest a ConfigMessage3 from resultBuilder, while the
 * outcome methods build a PlaceDetails and send it through logEvent. The sink, session info and
 * clock are fixed at construction and shared by every call.
 */
package app.network;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.internal.zzbly;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Implementation of the EventLogger interface that records Places API calls as analytics events. */
public final class PlacesEventLogger implements EventLogger {

  /**
   * Destination of every finished event; each public method emits one event here unless a
   * completeness check throws first.
   */
  private final EventSink eventSink;
  /**
   * Passed to EventFactory.create for every event, so all events from one logger share the same
   * session data.
   */
  private final SessionInfo4 sessionInfo;
  /**
   * Supplies the timestamp through now() and, in resultBuilder, the locale whose language tag is
   * recorded.
   */
  private final Clock3 clock;

  /**
   * Constructs a Places Event Logger.
   *
   * @param eventSink receives the analytics events.
   * @param sessionInfo session data attached to each event.
   * @param clock clock used for the event timestamp and the current locale.
   */
  PlacesEventLogger(
      EventSink eventSink, SessionInfo4 sessionInfo, Clock3 clock) {
    this.eventSink = eventSink;
    this.sessionInfo = sessionInfo;
    this.clock = clock;
  }

  /**
   * Logs a fetch-place request: the request's location becomes the origin of a RouteRequest, which
   * is set as the request of a ConfigMessage3 with event type 5 and emitted under event id 1. The
   * caller's eventTypeCounter goes to EventFactory, whereas logSearchNearby passes a fixed 3.
   */
  @Override
  public void logFetchPlace(
      FetchPlaceRequest request, int eventTypeCounter, PlacesClientOptions options) {
    RouteRequestBuilder routeRequest = RouteRequest.newBuilder();
    routeRequest.clearRoutes();
    LatLngMessageBuilder origin = LatLngMessage.newBuilder();
    origin.setLocation(LocationConverter.toLatLng(request.getLocation()));
    ProtoMessage originMessage = origin.buildPartial();
    // buildPartial does not enforce required fields, so this check is what turns an incomplete
    // origin into a zzbly throw before it is nested in the parent.
    if (!originMessage.isInitialized()) {
      throw new zzbly();
    }
    routeRequest.setOrigin((LatLngMessage) originMessage);
    ProtoMessage requestMessage = routeRequest.buildPartial();
    if (!requestMessage.isInitialized()) {
      throw new zzbly();
    }
    RouteRequest builtRequest = (RouteRequest) requestMessage;

    // resultBuilder already carries the clock's language tag, and the default locale's tag when
    // the two differ, before the event type and request are added.
    ResultBuilder result = resultBuilder();
    result.setEventType(5);
    result.setRequest(builtRequest);
    ProtoMessage config = result.buildPartial();
    if (!config.isInitialized()) {
      throw new zzbly();
    }
    ConfigMessage3 configMessage = (ConfigMessage3) config;

    // The default identity is used because this method receives no AppCheckResult from its caller.
    AnalyticsEventBuilder event =
        EventFactory.create(sessionInfo, eventTypeCounter, options, AppCheckResult.DEFAULT);
    event.setEventId(1);
    event.setSearchNearby(configMessage);
    event.setTimestamp(clock.now());
    eventSink.emit(event);
  }

  /**
   * Logs a search-nearby request by copying its location, rank preference, summary flag and each
   * optional list or limit into a RouteSearchRequest. Getters that return null leave their field
   * unset. The request is nested in a ConfigMessage3 with event type 2 and emitted with event id 1
   * and a fixed counter of 3.
   */
  @Override
  public void logSearchNearby(SearchNearbyRequestBase request, PlacesClientOptions options) {
    RouteSearchRequestBuilder builder = RouteSearchRequest.newBuilder();
    LatLngMessageBuilder location = LatLngMessage.newBuilder();
    location.setLocation(LocationConverter.toLatLng(request.getLocation()));
    ProtoMessage originMessage = location.buildPartial();
    if (!originMessage.isInitialized()) {
      throw new zzbly();
    }
    builder.setOrigin((LatLngMessage) originMessage);

    SearchNearbyRequestBase.RankPreference rankPreference = request.getRankPreference();
    // Rank maps to 1 when absent, 2 for DISTANCE and 3 for any other preference; for example, a
    // non-distance ranking logs 3.
    builder.setRankBy(
        rankPreference == null
            ? 1
            : rankPreference.equals(SearchNearbyRequestBase.RankPreference.DISTANCE) ? 2 : 3);
    builder.setIncludeSummaries(request.isIncludeSummaries());

    List<String> types = request.getIncludedTypes();
    if (types != null) {
      builder.addIncludedTypes(types);
    }

    List<String> excludeTypes = request.getExcludedTypes();
    if (excludeTypes != null) {
      builder.addExcludedTypes(excludeTypes);
    }

    List<String> keywords = request.getKeywords();
    if (keywords != null) {
      builder.addKeywords(keywords);
    }

    List<String> fields = request.getFields();
    if (fields != null) {
      builder.setFields(fields);
    }

    Number maxResults = request.getMaxResults();
    // maxResults is a Number, so intValue drops any fraction; a value of 20.7 would log as 20.
    if (maxResults != null) {
      builder.setMaxResults(maxResults.intValue());
    }

    RoutingParameters routingParams = request.getRoutingParameters();
    // buildSession converts the routing parameters into a SessionMessage, the same conversion
    // logPlaceDetailsRequest uses.
    if (routingParams != null) {
      builder.setRoutingParameters(buildSession(routingParams));
    }

    ResultBuilder result = resultBuilder();
    result.setEventType(2);
    ProtoMessage searchRequest = builder.buildPartial();
    // The search request is built only after every optional field has been applied, so a missing
    // required field surfaces as zzbly here rather than later.
    if (!searchRequest.isInitialized()) {
      throw new zzbly();
    }
    result.setSearchNearbyRequest((RouteSearchRequest) searchRequest);
    ProtoMessage config = result.buildPartial();
    if (!config.isInitialized()) {
      throw new zzbly();
    }
    ConfigMessage3 configMessage = (ConfigMessage3) config;

    AnalyticsEventBuilder event =
        EventFactory.create(sessionInfo, 3, options, AppCheckResult.DEFAULT);
    event.setEventId(1);
    event.setSearchNearby(configMessage);
    event.setTimestamp(clock.now());
    eventSink.emit(event);
  }

  /**
   * Converts an input {@link RoutingParameters} object into a {@link SessionMessage} proto
   * object.
   *
   * @param params {@link RoutingParameters} input object.
   * @return {@link SessionMessage} output proto object.
   */
  private static SessionMessage buildSession(RoutingParameters params) {

    SessionMessageBuilder builder = SessionMessage.newBuilder();

    RoutingParameters.TravelMode modeEnum = params.getTravelMode();

    // With no travel mode the field stays unset instead of logging the default 1.
    if (modeEnum != null) {
      // Maps the travel mode ordinal to its logged value.
      int mode;
      // Goes by ordinal, so reordering TravelMode constants changes what is logged. Ordinals 1 to
      // 4 log one more than the ordinal (ordinal 3 logs 4); ordinal 0 or any higher ordinal falls
      // to the default and logs 1.
      switch (modeEnum.ordinal()) {
        case 1:
          mode = 2;
          break;
        case 2:
          mode = 3;
          break;
        case 3:
          mode = 4;
          break;
        case 4:
          mode = 5;
          break;
        default:
          mode = 1;
          break;
      }
      builder.setTravelModeValue(mode);
    }

    FlagSet2 prevRoute = params.getRouteInfo();

    // Route info, when present, is copied field by field into a ResponseMessage, which is checked
    // for completeness before it is attached.
    if (prevRoute != null) {
      ResponseMessageBuilder route = ResponseMessage.newBuilder();
      route.setMode(prevRoute.getMode());
      route.setSummary(prevRoute.getSummary());
      route.setDuration(prevRoute.getDuration());
      route.setDistance(prevRoute.getDistance());
      ProtoMessage routeMessage = route.buildPartial();
      if (!routeMessage.isInitialized()) {
        throw new zzbly();
      }
      builder.setRoute((ResponseMessage) routeMessage);
    }

    RoutingParameters.RoutePreference routePreference = params.getPreference();

    if (routePreference != null) {
      // Maps the route preference ordinal to its logged value.
      int r;
      // Same shape as the travel mode mapping with three explicit cases: ordinal 2 logs 3, while
      // ordinal 0 or any ordinal above 3 logs 1.
      switch (routePreference.ordinal()) {
        case 1:
          r = 2;
          break;
        case 2:
          r = 3;
          break;
        case 3:
          r = 4;
          break;
        default:
          r = 1;
      }
      builder.setPreference(r);
    }

    ProtoMessage session = builder.buildPartial();
    // Every optional part has been applied by now, so an incomplete session is rejected here with
    // zzbly before it is returned.
    if (!session.isInitialized()) {
      throw new zzbly();
    }
    return (SessionMessage) session;
  }

  /**
   * Builds the same origin-only RouteRequest and event type 5 as logFetchPlace, but stores it
   * through setSettings rather than setRequest. It also records the request's service id when one
   * is present.
   */
  @Override
  public void logFetchPlaceResult(
      FetchPlaceRequest request, int eventTypeCounter, PlacesClientOptions options) {
    RouteRequestBuilder routeRequest = RouteRequest.newBuilder();
    routeRequest.clearRoutes();
    LatLngMessageBuilder origin = LatLngMessage.newBuilder();
    origin.setLocation(LocationConverter.toLatLng(request.getLocation()));
    ProtoMessage originMessage = origin.buildPartial();
    if (!originMessage.isInitialized()) {
      throw new zzbly();
    }
    routeRequest.setOrigin((LatLngMessage) originMessage);
    ProtoMessage requestMessage = routeRequest.buildPartial();
    if (!requestMessage.isInitialized()) {
      throw new zzbly();
    }
    RouteRequest builtRequest = (RouteRequest) requestMessage;

    ResultBuilder result = resultBuilder();
    result.setEventType(5);
    result.setSettings(builtRequest);
    ProtoMessage config = result.buildPartial();
    if (!config.isInitialized()) {
      throw new zzbly();
    }
    ConfigMessage3 configMessage = (ConfigMessage3) config;

    AppCheckResult instanceIdentity = AppCheckResult.DEFAULT;

    AnalyticsEventBuilder event =
        EventFactory.create(sessionInfo, eventTypeCounter, options, instanceIdentity);
    event.setEventId(1);
    event.setSearchNearby(configMessage);
    event.setTimestamp(clock.now());

    ServiceId serviceId = request.getServiceId();
    // The logged form is serviceId.toString(); a null id leaves the event's service id unset.
    if (serviceId != null) {
      event.setServiceId(serviceId.toString());
    }

    eventSink.emit(event);
  }

  /**
   * Logs a filter as a ContactRecord nested in a SettingsMessage, nested in turn in a
   * ConfigMessage3 with event type 6. getIncludedTypes must not return null, because isEmpty is
   * called on it directly; an empty list adds no types.
   */
  @Override
  public void logFilteredSearch(
      PlaceFilter filter,
      int eventTypeCounter,
      PlacesClientOptions options) {
    ContactRecordBuilder builder = ContactRecord.newBuilder();
    List<String> types = filter.getIncludedTypes();
    Number maxResults = filter.getMaxResults();
    if (!types.isEmpty()) {
      // Types are added one at a time in the list's order.
      for (String t : types) {
        builder.addType(t);
      }
    }
    if (maxResults != null) {
      builder.setMaxResults(maxResults.intValue());
    }

    ProtoMessage contact = builder.buildPartial();
    if (!contact.isInitialized()) {
      throw new zzbly();
    }
    ContactRecord filterMessage = (ContactRecord) contact;

    // The checked ContactRecord is placed into the settings message, which then gets its own
    // completeness check.
    SettingsMessageBuilder bldr = SettingsMessage.newBuilder();
    if (filterMessage != null) {
      bldr.setContact(filterMessage);
    }
    ProtoMessage settings = bldr.buildPartial();
    if (!settings.isInitialized()) {
      throw new zzbly();
    }
    SettingsMessage settingsMessage = (SettingsMessage) settings;

    ResultBuilder result = resultBuilder();
    result.setEventType(6);
    result.setSettingsMessage(settingsMessage);
    ProtoMessage config = result.buildPartial();
    if (!config.isInitialized()) {
      throw new zzbly();
    }
    ConfigMessage3 configMessage = (ConfigMessage3) config;

    AnalyticsEventBuilder event =
        EventFactory.create(sessionInfo, eventTypeCounter, options, AppCheckResult.DEFAULT);
    event.setEventId(1);
    event.setSearchNearby(configMessage);
    event.setTimestamp(clock.now());

    // Service id handling matches logFetchPlaceResult: it is added only when non-null.
    ServiceId serviceId = filter.getServiceId();
    if (serviceId != null) {
      event.setServiceId(serviceId.toString());
    }

    eventSink.emit(event);
  }

  /**
   * Logs the outcome of a search-nearby call as a PlaceDetails with event type 10. The result and
   * summary counts come from the task's SearchNearbyResponseBase only when the task succeeded, and
   * a failed task logs 0 for both. Summaries are counted only when the request asked for them.
   */
  @Override
  public void logSearchNearbyResult(
      SearchNearbyRequestBase request,
      Task task,
      long startTime,
      long endTime,
      PlacesClientOptions options,
      AppCheckResult instanceIdentity) {

    // Example: a successful task whose response holds 12 results logs 12; a failed task logs 0 and
    // never calls getResult.
    int resultCount =
        task.isSuccessful() ? ((SearchNearbyResponseBase) task.getResult()).getResults().size() : 0;

    int summaryCount = 0;
    if (request.isIncludeSummaries() && task.isSuccessful()) {
      List<?> summary = ((SearchNearbyResponseBase) task.getResult()).getSummaries();
      // A null summaries list counts as 0 rather than failing.
      summaryCount = summary != null ? summary.size() : 0;
    }

    Number maxResults = request.getMaxResults();

    ClientConfig2Builder builder = ClientConfig2.newBuilder();
    // The request's maxResults is logged through setMaxPhotos, and 0 stands in when it is unset.
    builder.setMaxPhotos(maxResults != null ? maxResults.intValue() : 0);
    builder.setResultCount(resultCount);
    builder.setSummaryCount(summaryCount);
    ProtoMessage built = builder.buildPartial();
    if (!built.isInitialized()) {
      throw new zzbly();
    }
    ClientConfig2 config = (ClientConfig2) built;

    PlaceDetailsBuilder summaryBuilder = PlaceDetails.newBuilder();
    summaryBuilder.setEventType(10);
    summaryBuilder.setPlaceDetails3(config);
    // errorCode gives 2 for a successful task and otherwise a code derived from the exception's
    // status.
    summaryBuilder.setErrorCode(errorCode(task));
    // Duration is endTime minus startTime narrowed to int, so a difference beyond the int range
    // wraps around.
    summaryBuilder.setDuration((int) (endTime - startTime));
    ProtoMessage summaryMessage = summaryBuilder.buildPartial();
    if (!summaryMessage.isInitialized()) {
      throw new zzbly();
    }

    // Sent through logEvent with a fixed counter of 3 and the identity supplied by the caller.
    logEvent((PlaceDetails) summaryMessage, 3, options, instanceIdentity);
  }

  /**
   * Logs a find-current-place outcome as event type 8. The event holds a ProtoMessageNine whose
   * successful flag is 1 or 0, and the caller's counter and identity go to logEvent.
   */
  @Override
  public void logFindCurrentPlace(
      Task task,
      long startTime,
      long endTime,
      int eventTypeCounter,
      PlacesClientOptions options,
      AppCheckResult instanceIdentity) {
    int success = task.isSuccessful() ? 1 : 0;

    ProtoMessageNineBuilder placeLikelihood = ProtoMessageNine.newBuilder();
    placeLikelihood.setDefaultType();
    placeLikelihood.setSuccessful(success);
    ProtoMessage built = placeLikelihood.buildPartial();
    if (!built.isInitialized()) {
      throw new zzbly();
    }
    ProtoMessageNine currentPlace = (ProtoMessageNine) built;

    PlaceDetailsBuilder summaryBuilder = PlaceDetails.newBuilder();
    summaryBuilder.setEventType(8);
    summaryBuilder.setCurrentPlace(currentPlace);
    summaryBuilder.setErrorCode(errorCode(task));
    summaryBuilder.setDuration((int) (endTime - startTime));
    ProtoMessage summary = summaryBuilder.buildPartial();
    if (!summary.isInitialized()) {
      throw new zzbly();
    }

    logEvent((PlaceDetails) summary, eventTypeCounter, options, instanceIdentity);
  }

  /**
   * Emits event id 5 carrying a ResultMessage2 that has only its default type set, with counter 3
   * and the default identity.
   */
  @Override
  public void logSearchEvent(PlacesClientOptions options) {
    ResultMessage2Builder builder = ResultMessage2.newBuilder();
    builder.setDefaultType();
    ProtoMessage built = builder.buildPartial();
    if (!built.isInitialized()) {
      throw new zzbly();
    }
    ResultMessage2 result = (ResultMessage2) built;

    AnalyticsEventBuilder event =
        EventFactory.create(sessionInfo, 3, options, AppCheckResult.DEFAULT);
    event.setEventId(5);
    event.setResult(result);
    event.setTimestamp(clock.now());

    eventSink.emit(event);
  }

  /**
   * Identical to logSearchEvent except that EventFactory receives counter 2 instead of 3.
   */
  @Override
  public void logAutocompleteEvent(PlacesClientOptions options) {
    ResultMessage2Builder builder = ResultMessage2.newBuilder();
    builder.setDefaultType();
    ProtoMessage built = builder.buildPartial();
    if (!built.isInitialized()) {
      throw new zzbly();
    }
    ResultMessage2 result = (ResultMessage2) built;

    AnalyticsEventBuilder event =
        EventFactory.create(sessionInfo, 2, options, AppCheckResult.DEFAULT);
    event.setEventId(5);
    event.setResult(result);
    event.setTimestamp(clock.now());

    eventSink.emit(event);
  }

  /**
   * Logs a place-types call as a ConfigMessage holding the location, the duration and a status of
   * 2 on success or 1 on failure. It is emitted directly with event id 6 and counter 2, not
   * through logEvent. Only the request's location is read.
   */
  @Override
  public void logPlaceTypes(
      PlaceTypeList request,
      Task task,
      long startTime,
      long endTime,
      PlacesClientOptions options) {

    int status = task.isSuccessful() ? 2 : 1;

    ConfigMessageBuilder builder = ConfigMessage.newBuilder();
    LatLngMessageBuilder location = LatLngMessage.newBuilder();
    // Converts through LatLngConverter rather than the LocationConverter used by the other
    // methods.
    location.setLocation(LatLngConverter.toLatLng(request.getLocation()));
    ProtoMessage locationMessage = location.buildPartial();
    if (!locationMessage.isInitialized()) {
      throw new zzbly();
    }
    builder.setLocation((LatLngMessage) locationMessage);
    builder.setDuration((int) (endTime - startTime));
    builder.setStatus(status);
    ProtoMessage built = builder.buildPartial();
    if (!built.isInitialized()) {
      throw new zzbly();
    }
    ConfigMessage config = (ConfigMessage) built;

    AnalyticsEventBuilder event =
        EventFactory.create(
            sessionInfo,
            2,
            options,
            AppCheckResult.DEFAULT);
    event.setEventId(6);
    event.setConfig(config);
    event.setTimestamp(clock.now());

    eventSink.emit(event);
  }

  /**
   * Records only event type 15, the error code and the duration, with counter 2 and the default
   * identity. logError builds the same message but uses counter 3 and the caller's identity.
   */
  @Override
  public void logFetchPlaceFailure(
      Task task, long startTime, long endTime, PlacesClientOptions options) {
    PlaceDetailsBuilder summaryBuilder = PlaceDetails.newBuilder();
    summaryBuilder.setEventType(15);
    summaryBuilder.setErrorCode(errorCode(task));
    summaryBuilder.setDuration((int) (endTime - startTime));
    ProtoMessage summary = summaryBuilder.buildPartial();
    if (!summary.isInitialized()) {
      throw new zzbly();
    }

    logEvent((PlaceDetails) summary, 2, options, AppCheckResult.DEFAULT);
  }

  /**
   * Logs a place-details request as a RoutingMessage nested in a ConfigMessage3 with event type 2,
   * emitted with event id 1 and counter 3. Name, origin, rank, fields, summaries flag and session
   * token are always set; region, latitude, max photos, route options and routing parameters are
   * set only when non-null.
   */
  @Override
  public void logPlaceDetailsRequest(PlaceDetails3 request, PlacesClientOptions options) {
    RoutingMessageBuilder builder = RoutingMessage.newBuilder();
    builder.setName(request.getName());
    LatLngMessageBuilder origin = LatLngMessage.newBuilder();
    origin.setLocation(LocationConverter.toLatLng(request.getLocation()));
    ProtoMessage originMessage = origin.buildPartial();
    if (!originMessage.isInitialized()) {
      throw new zzbly();
    }
    builder.setOrigin((LatLngMessage) originMessage);
    PlaceDetails3.RankPreference rankPreference = request.getRankBy();
    // Same rank mapping as logSearchNearby: null logs 1, DISTANCE logs 2 and anything else logs 3.
    builder.setRankBy(
        rankPreference == null
            ? 1
            : rankPreference.equals(PlaceDetails3.RankPreference.DISTANCE) ? 2 : 3);
    builder.setFields(request.getFields());
    builder.setIncludeSummaries(request.isIncludeSummaries());
    builder.setSessionToken(request.getSessionToken());

    // region
    String region = request.getRegion();
    if (region != null) {
      builder.setRegionCode(region);
    }

    // latitude
    Number lat = request.getLatitude();
    if (lat != null) {
      builder.setLatitude(lat.doubleValue());
    }

    // max photos
    Number maxPhotos = request.getMaxPhotos();
    if (maxPhotos != null) {
      builder.setMaxPhotos(maxPhotos.intValue());
    }

    // route options
    RouteOptions routeOptions = request.getRouteOptions();
    // Route options become a LocationMessage. A null distance or a null connector list leaves that
    // part unset, while an empty connector list still adds an empty list.
    if (routeOptions != null) {
      LocationMessageBuilder location = LocationMessage.newBuilder();
      Number distance = routeOptions.getDistance();
      if (distance != null) {
        location.setDistance(distance.doubleValue());
      }
      List<ConnectorType3> connectorTypes = routeOptions.getConnectorTypes();
      if (connectorTypes != null) {
        List<ConnectorType> loggedTypes = new ArrayList<>();
        for (ConnectorType3 connector : connectorTypes) {
          ConnectorType loggedType;
          // Maps the connector ordinal to its logged connector type.
          switch (connector.ordinal()) {
            // Goes by ordinal, so adding or reordering ConnectorType3 constants changes what is
            // logged. Any ordinal without a case, such as 1 or one above 10, logs
            // EV_CONNECTOR_TYPE_OTHER.
            case 0:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_UNSPECIFIED;
              break;
            case 2:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_J1772;
              break;
            case 3:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_TYPE_2;
              break;
            case 4:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_CHADEMO;
              break;
            case 5:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_CCS_COMBO_1;
              break;
            case 6:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_CCS_COMBO_2;
              break;
            case 7:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_TESLA;
              break;
            case 8:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_UNSPECIFIED_GB_T;
              break;
            case 9:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_UNSPECIFIED_WALL_OUTLET;
              break;
            case 10:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_NACS;
              break;
            default:
              loggedType = ConnectorType.EV_CONNECTOR_TYPE_OTHER;
              break;
          }
          // Logged types keep the input order, with one entry per connector, repeats included.
          loggedTypes.add(loggedType);
        }
        location.addConnectorTypes(loggedTypes);
      }
      ProtoMessage locationMessage = location.buildPartial();
      if (!locationMessage.isInitialized()) {
        throw new zzbly();
      }
      builder.setLocation((LocationMessage) locationMessage);
    }

    RoutingParameters routingParams = request.getRoutingParameters();
    if (routingParams != null) {
      builder.setRoutingParameters(buildSession(routingParams));
    }

    // Only presence is recorded: any non-null open-now value sets the flag to true, and only null
    // leaves it false.
    builder.setOpenNow(request.getOpenNow() != null);

    // Collect places types
    List<Integer> types = new ArrayList<>();
    // Null entries are dropped, but getTypes itself must not return null or the loop throws.
    for (Integer type : request.getTypes()) {
      if (type != null) {
        types.add(type);
      }
    }
    builder.addTypes(types);

    ResultBuilder result = resultBuilder();
    result.setEventType(2);
    ProtoMessage routingMessage = builder.buildPartial();
    if (!routingMessage.isInitialized()) {
      throw new zzbly();
    }
    // The routing message is checked before it is nested, and the enclosing ConfigMessage3 is then
    // checked in turn.
    result.setRoutingRequest((RoutingMessage) routingMessage);
    ProtoMessage config = result.buildPartial();
    if (!config.isInitialized()) {
      throw new zzbly();
    }
    ConfigMessage3 configMessage = (ConfigMessage3) config;

    AnalyticsEventBuilder event =
        EventFactory.create(sessionInfo, 3, options, AppCheckResult.DEFAULT);
    event.setEventId(1);
    event.setSearchNearby(configMessage);
    event.setTimestamp(clock.now());
    eventSink.emit(event);
  }

  /**
   * Logs a photo call as event type 4 with a PhotoListRequest holding the number of results, which
   * is 0 when the task failed. It goes through logEvent with counter 2 and the default identity.
   */
  @Override
  public void logPhotoResult(
      Task task, long startTime, long endTime, PlacesClientOptions options) {

    int resultCount =
        task.isSuccessful() ? ((PhotoResponse) task.getResult()).getResults().size() : 0;

    PhotoListRequestBuilder photoMessage = PhotoListRequest.newBuilder();
    photoMessage.setCount(resultCount);
    ProtoMessage built = photoMessage.buildPartial();
    if (!built.isInitialized()) {
      throw new zzbly();
    }
    PhotoListRequest photoList = (PhotoListRequest) built;

    PlaceDetailsBuilder summaryBuilder = PlaceDetails.newBuilder();
    summaryBuilder.setEventType(4);
    summaryBuilder.setPhotoList(photoList);
    summaryBuilder.setErrorCode(errorCode(task));
    summaryBuilder.setDuration((int) (endTime - startTime));
    ProtoMessage summaryMessage = summaryBuilder.buildPartial();
    if (!summaryMessage.isInitialized()) {
      throw new zzbly();
    }

    logEvent((PlaceDetails) summaryMessage, 2, options, AppCheckResult.DEFAULT);
  }

  /**
   * Logs an autocomplete outcome as event type 6. Its SelectionResponse carries the prediction
   * count: five predictions log 5, and a failed task logs 0. Counter and identity come from the
   * caller.
   */
  @Override
  public void logAutocompleteResult(
      Task task,
      long startTime,
      long endTime,
      int eventTypeCounter,
      PlacesClientOptions options,
      AppCheckResult instanceIdentity) {

    int resultCount =
        task.isSuccessful()
            ? ((AutocompletePredictionResponse) task.getResult()).getAutocompletePredictions().size()
            : 0;

    SelectionResponseBuilder selectionBuilder = SelectionResponse.newBuilder();
    selectionBuilder.setCount(resultCount);
    ProtoMessage built = selectionBuilder.buildPartial();
    if (!built.isInitialized()) {
      throw new zzbly();
    }
    SelectionResponse autocompleteMessage = (SelectionResponse) built;

    PlaceDetailsBuilder summaryBuilder = PlaceDetails.newBuilder();
    summaryBuilder.setEventType(6);
    summaryBuilder.setSelection(autocompleteMessage);
    summaryBuilder.setErrorCode(errorCode(task));
    summaryBuilder.setDuration((int) (endTime - startTime));
    ProtoMessage summaryMessage = summaryBuilder.buildPartial();
    if (!summaryMessage.isInitialized()) {
      throw new zzbly();
    }

    logEvent((PlaceDetails) summaryMessage, eventTypeCounter, options, instanceIdentity);
  }

  /**
   * Generic outcome record with event type 15, as in logFetchPlaceFailure, but with counter 3 and
   * the caller's identity. Nothing here requires the task to have failed; a successful task logs
   * error code 2.
   */
  @Override
  public void logError(
      Task task,
      long startTime,
      long endTime,
      PlacesClientOptions options,
      AppCheckResult instanceIdentity) {

    PlaceDetailsBuilder summaryBuilder = PlaceDetails.newBuilder();
    summaryBuilder.setEventType(15);
    summaryBuilder.setErrorCode(errorCode(task));
    summaryBuilder.setDuration((int) (endTime - startTime));
    ProtoMessage summaryMessage = summaryBuilder.buildPartial();
    if (!summaryMessage.isInitialized()) {
      throw new zzbly();
    }

    logEvent((PlaceDetails) summaryMessage, 3, options, instanceIdentity);
  }

  /**
   * Works like logSearchNearbyResult but reads a PlaceDetailsResponse. Only on success does it
   * also record whether a next page exists and the response's total; on failure those fields stay
   * unset.
   */
  @Override
  public void logPlaceDetails(
      PlaceDetails3 request,
      Task task,
      long startTime,
      long endTime,
      PlacesClientOptions options,
      AppCheckResult instanceIdentity) {

    int resultCount =
        task.isSuccessful() ? ((PlaceDetailsResponse) task.getResult()).getResults().size() : 0;

    int summaryCount = 0;
    if (request.isIncludeSummaries() && task.isSuccessful()) {
      List<?> summary = ((PlaceDetailsResponse) task.getResult()).getSummaries();
      summaryCount = summary != null ? summary.size() : 0;
    }

    Number maxPhotos = request.getMaxPhotos();

    ClientConfig2Builder builder = ClientConfig2.newBuilder();
    // An unset max photos value logs 0.
    builder.setMaxPhotos(maxPhotos == null ? 0 : maxPhotos.intValue());
    builder.setResultCount(resultCount);
    builder.setSummaryCount(summaryCount);

    // getResult is read a further time only inside this success guard, for the same reason the
    // counts above check isSuccessful first.
    if (task.isSuccessful()) {
      PlaceDetailsResponse response = (PlaceDetailsResponse) task.getResult();
      builder.setHasNextPage(response.getNextPage() != null);
      builder.setTotal(response.getTotal());
    }

    PlaceDetailsBuilder summaryBuilder = PlaceDetails.newBuilder();
    summaryBuilder.setEventType(10);
    ProtoMessage config = builder.buildPartial();
    if (!config.isInitialized()) {
      throw new zzbly();
    }
    summaryBuilder.setPlaceDetails3((ClientConfig2) config);
    summaryBuilder.setErrorCode(errorCode(task));
    summaryBuilder.setDuration((int) (endTime - startTime));
    ProtoMessage summaryMessage = summaryBuilder.buildPartial();
    if (!summaryMessage.isInitialized()) {
      throw new zzbly();
    }

    logEvent((PlaceDetails) summaryMessage, 3, options, instanceIdentity);
  }

  /** Logs a Places Event. */
  private void logEvent(
      PlaceDetails message,
      int eventTypeCounter,
      PlacesClientOptions options,
      AppCheckResult instanceIdentity) {
    // Every PlaceDetails outcome record shares event id 16, which sets it apart from the request
    // events under id 1 and the events under ids 5 and 6.
    AnalyticsEventBuilder event =
        EventFactory.create(sessionInfo, eventTypeCounter, options, instanceIdentity);
    event.setEventId(16);
    event.setPlaceDetails(message);
    event.setTimestamp(clock.now());
    eventSink.emit(event);
  }

  /**
   * Creates a result builder carrying the clock's language tag and, when it differs, the language
   * tag of the default locale.
   */
  private ResultBuilder resultBuilder() {
    // Example: with the clock locale en-US and the default locale fr-FR, the language tag is en-US
    // and the default tag is fr-FR; if both are en-US, only the first is set.
    Locale localeTag = clock.getLocale();
    Locale defaultTag = Locale.getDefault();
    ResultBuilder result = ConfigMessage3.newBuilder();
    result.setLanguageTag(localeTag.toLanguageTag());
    if (!localeTag.equals(defaultTag)) {
      result.setDefaultLanguageTag(defaultTag.toLanguageTag());
    }
    return result;
  }

  /**
   * Returns the error code to be logged for the {@link Task}: 2 if the task is successful,
   * otherwise a code derived from the status code of the task's exception.
   */
  private static int errorCode(Task task) {
    if (task.isSuccessful()) {
      return 2;
    }
    // A failed task must carry an exception, which checkNotNull enforces. Any exception that is
    // not an ApiException is wrapped with status 13 and its message, so it reaches the default
    // branch below and yields 1.
    Throwable exception = (Exception) Checks.checkNotNull(task.getException());
    ApiException apiException =
        (exception instanceof ApiException)
            ? (ApiException) exception
            : new ApiException(new Status(13, exception.getMessage()));
    int statusCode = apiException.getStatus().getStatusCode();
    // Status 7 maps to 4 and status 15 maps to 3; every other code, including the 13 from the
    // wrapping above, maps to 1.
    switch (statusCode) {
      case 7:
        return 4;
      case 15:
        return 3;
      default:
        return 1;
    }
  }
}
