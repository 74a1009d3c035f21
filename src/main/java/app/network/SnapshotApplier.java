/*
 * bwf function that hands each ConfigResponse to the stored ResponseHandler and always returns
 * null; any other type fails the cast.
 */
package app.network;

final class SnapshotApplier implements bwf {

    private final ResponseHandler controller;

    SnapshotApplier(ResponseHandler controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        this.controller.handleResponse((ConfigResponse) obj);
        return null;
    }
}
