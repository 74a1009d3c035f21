/*
 * Marker interface placing option types under Api.ApiOptions; it declares no methods.
 */
package app.network;

public interface OptionsHolder extends Api.ApiOptions {}
