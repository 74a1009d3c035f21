package app.network;

/** The component as the join requirements' base (InjectedActivity) sees it: nothing is injected into the screen. */
public interface ContentMarker3 {
}
