package app.network;

/** What InjectedActivityBase casts its activity component to; the manual charge screen injects nothing. */
public interface SinsangCashMarker {}
