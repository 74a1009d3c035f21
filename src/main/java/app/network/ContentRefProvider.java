/*
 * Declares two accessors, one returning a BinderRef2 and one returning an ImageSource.
 */
package app.network;

public interface ContentRefProvider {
    BinderRef2  binder();
    ImageSource image();
}
