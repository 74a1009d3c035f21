package app.network;

/**
 * Adds no members to LifecycleDelegate and only gives it another type name.
 */
public interface MapInterfaceDelegate extends LifecycleDelegate {
}
