/*
 * Turns widget requests, filter configurations and map requests into analytics events and emits
 * them through the event sink. Each method creates an event from the session info with a screen
 * code chosen by the session's client options, sets a fixed event id, attaches its payload and
 * emits it. sendWidgetRequest first copies the request's fields into a RequestOptions message,
 * mapping the backend, the rating text style, the launch mode and the display mode to numeric
 * codes. It throws zzbly whenever a built message reports s_ as false.
 */
package app.network;

import com.google.android.libraries.places.internal.zzbly;

public final class WidgetEventReporter implements WidgetEventSink {
    private final EventSink eventSink;
    private final SessionInfo4 sessionInfo;

    public WidgetEventReporter(EventSink eventsSink, SessionInfo4 sessionInfo) {
        this.eventSink = eventsSink;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void sendWidgetRequest(WidgetRequest request) {
        WidgetRequest widgetRequest = request;
        RequestOptionsBuilder eb = RequestOptions.newBuilder();
        eb.setAccountId(widgetRequest.accountId);
        eb.setLocale(widgetRequest.locale);
        eb.setTheme(widgetRequest.theme);
        eb.setSessionId(widgetRequest.sessionId);
        eb.setPlaceId(widgetRequest.placeId);
        eb.setWidth(widgetRequest.width);
        eb.setMaxItems(widgetRequest.maxItems);
        eb.setTitle(widgetRequest.title);
        // Only the length of titleText is sent, not the text itself; a null titleText throws
        // NullPointerException here.
        eb.setTitleLength(widgetRequest.titleText.length());
        eb.setSubtitle(widgetRequest.subtitle);
        eb.setFooter(widgetRequest.footer);
        eb.setLinkUrl(widgetRequest.linkUrl);
        eb.setPhotoUrl(widgetRequest.photoUrl);
        WidgetBackend backend = widgetRequest.backend;
        // Codes follow declaration order: ordinal 0 gives 2, 1 gives 3, 2 gives 4; any constant
        // with a higher ordinal throws IllegalArgumentException naming it.
        switch (backend.ordinal()) {
            case 0:
                eb.setBackend(2);
                break;
            case 1:
                eb.setBackend(3);
                break;
            case 2:
                eb.setBackend(4);
                break;
            default:
                String valueOf = String.valueOf(backend);
                throw new IllegalArgumentException("Unknown WidgetBackend: ".concat(String.valueOf(valueOf)));
        }
        RatingInfo ratingInfo = widgetRequest.ratingInfo;
        // The client config is attached only when rating info exists; without a listing style, the
        // flags message keeps its builder defaults.
        if (ratingInfo != null) {
            FlagsMessageBuilder el = FlagsMessage2.newBuilder();
            ListingStyle listingStyle = widgetRequest.listingStyle;
            if (listingStyle != null) {
                el.setEnabled(listingStyle.enabled);
                el.setVerbose(listingStyle.verbose);
                el.setStrict(listingStyle.strict);
                el.setDebug(listingStyle.debug);
                el.setLevel(listingStyle.level);
            }
            RuleMessageBuilder ec = ClientConfig.newBuilder();
            // MULTI_LINE text gives mode 3; every other text style, including null, gives 2.
            ec.setMode(ratingInfo.textStyle == TextStyle2.MULTI_LINE ? 3 : 2);
            aMt build = el.build();
            // A built message whose s_ is false is rejected before it is attached, so it never
            // reaches the event.
            if (!build.s_()) {
                throw new zzbly();
            }
            ec.setFlags((FlagsMessage2) build);
            aMt build2 = ec.build();
            if (!build2.s_()) {
                throw new zzbly();
            }
            eb.setClientConfig((ClientConfig) build2);
        }
        // Launch mode: FRAGMENT gives 2, INTENT gives 3, anything else, including null, gives 1.
        if (widgetRequest.launchMode == PlusCode.FRAGMENT) {
            eb.setLaunchMode(2);
        } else if (widgetRequest.launchMode == PlusCode.INTENT) {
            eb.setLaunchMode(3);
        } else {
            eb.setLaunchMode(1);
        }
        // Display mode is set only for FULLSCREEN (2) or OVERLAY (1); any other value leaves the
        // builder's default.
        if (widgetRequest.displayMode == Viewport3.FULLSCREEN) {
            eb.setDisplayMode(2);
        } else if (widgetRequest.displayMode == Viewport3.OVERLAY) {
            eb.setDisplayMode(1);
        }
        aMt build3 = eb.build();
        if (!build3.s_()) {
            throw new zzbly();
        }
        RequestOptions builtRequestOptions = (RequestOptions) build3;
        SessionInfo4 sessionInfo = this.sessionInfo;
        PlacesClientOptions options = sessionInfo.getOptions();
        // AUTOCOMPLETE_WIDGET sessions get screen 2 and all other options get 3; each send method
        // repeats this rule.
        int screen = options == PlacesClientOptions.AUTOCOMPLETE_WIDGET ? 2 : 3;
        AnalyticsEvent el2 = AnalyticsEventFactory.create(sessionInfo, screen, options, AppCheckResult.DEFAULT);
        // Widget requests use event id 10, map requests 19 and filter configs 20.
        el2.setEventId(10);
        el2.setRequestOptions(builtRequestOptions);
        this.eventSink.emit(el2);
    }

    @Override
    public final void sendFilterConfig(FilterConfig filterConfig) {
        SessionInfo4 sessionInfo = this.sessionInfo;
        PlacesClientOptions options = sessionInfo.getOptions();
        int screen = options == PlacesClientOptions.AUTOCOMPLETE_WIDGET ? 2 : 3;
        AnalyticsEvent el = AnalyticsEventFactory.create(sessionInfo, screen, options, AppCheckResult.DEFAULT);
        el.setEventId(20);
        el.setFilterConfig(filterConfig);
        this.eventSink.emit(el);
    }

    @Override
    public final void sendMapRequest(MapRequestMessage mapRequest) {
        SessionInfo4 sessionInfo = this.sessionInfo;
        PlacesClientOptions options = sessionInfo.getOptions();
        int screen = options == PlacesClientOptions.AUTOCOMPLETE_WIDGET ? 2 : 3;
        AnalyticsEvent el = AnalyticsEventFactory.create(sessionInfo, screen, options, AppCheckResult.DEFAULT);
        el.setEventId(19);
        el.setMapRequest(mapRequest);
        this.eventSink.emit(el);
    }
}
