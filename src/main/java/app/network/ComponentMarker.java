/*
 * Empty marker interface; ViewModelActivity casts its generated component to this type.
 */
package app.network;

public interface ComponentMarker {
}
