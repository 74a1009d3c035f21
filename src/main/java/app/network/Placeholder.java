package app.network;

/**
 * A simple class that does nothing.
 */
public final class Placeholder {
}
