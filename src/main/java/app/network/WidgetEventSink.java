/*
 * Contract for reporting widget requests, filter configurations and map requests, one item per
 * call.
 */
package app.network;

public interface WidgetEventSink {
    void sendFilterConfig(FilterConfig filterConfig);

    void sendMapRequest(MapRequestMessage mapRequest);

    void sendWidgetRequest(WidgetRequest request);
}
