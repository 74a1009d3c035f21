package app.network;

/**
 * Marker interface for the generated component.
 */
public interface ComponentHolder2 {
}
