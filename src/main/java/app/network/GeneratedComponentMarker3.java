/*
 * Empty marker type; HiltBaseActivity4 casts its generated component to it as a type check.
 */
package app.network;

public interface GeneratedComponentMarker3 {
}
