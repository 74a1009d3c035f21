package app.network;

/**
 * Marker interface.
 */
public interface MembershipListener {
}
