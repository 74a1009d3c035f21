package app.network;

/**
 * The generated component's type that MembershipBaseActivity casts to for the seller's membership join page
 * (MembershipJoinActivity); written from that base's casts: it declares no methods, as the page has no injected members.
 */
public interface MembershipJoinActivityInjector {
}
