/*
 * Empty marker interface; RankBaseFragment casts its Hilt component to this type when it first
 * attaches.
 */
package app.network;

public interface HiltEntryPointMarker {
}
