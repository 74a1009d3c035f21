/*
 * Empty marker interface; HiltMessagingService casts its generated component to this type.
 */
package app.network;

public interface ComponentMarker14 {
}
