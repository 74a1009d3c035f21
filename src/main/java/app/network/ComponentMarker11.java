package app.network;

/**
 * Empty marker interface with no members: the fragment component of the image search's loading
 * page (BaseLensFragment casts to it).
 */
public interface ComponentMarker11 {
}
