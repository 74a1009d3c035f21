package app.network;

/**
 * Single-method contract that receives an IdGalleryPickActivity to act on.
 */
public interface ResultDispatcher {

    void dispatch(IdGalleryPickActivity activity);
}
