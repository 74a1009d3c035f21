package app.network;

/**
 * Type the fragment's generated component is cast to on attach.
 */
public interface ComponentMarker13 { }
