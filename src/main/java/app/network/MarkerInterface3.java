/*
 * Empty interface; BaseMembershipActivity casts its generated component to it before injecting.
 */
package app.network;

public interface MarkerInterface3 {
}
