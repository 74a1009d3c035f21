package app.network;

/** Renamed Hilt GeneratedComponentManager, as GeneratedComponentOwner. */
public interface bJF extends GeneratedComponentOwner {
}
