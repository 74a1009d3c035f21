/*
 * Empty marker type, passed as an extra constructor argument, as FeatureKey takes one.
 */
package app.network;

public final class ConstructorMarker {
}
