package app.network;

/**
 * Type that the generated component is checked against when the bottom sheet attaches.
 */
public interface GeneratedComponentMarker6 {}
