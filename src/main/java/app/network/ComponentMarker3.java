package app.network;

/** Marker of the fragment component that HiltBaseFragment4 (the settlement tab's base) casts its component to. */
public interface ComponentMarker3 {
}
