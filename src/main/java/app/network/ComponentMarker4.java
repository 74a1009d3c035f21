/*
 * Empty marker interface; HiltDomeFragment casts its generated component to this type during
 * attach.
 */
package app.network;

public interface ComponentMarker4 {
}
