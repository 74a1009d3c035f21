/*
 * Empty marker type that the web view activity casts its generated component to.
 */
package app.network;

public interface ComponentMarker9 {
}
