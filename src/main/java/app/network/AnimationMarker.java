/*
 * Empty marker interface: it declares no methods and holds no state.
 */
package app.network;

public interface AnimationMarker {
}
