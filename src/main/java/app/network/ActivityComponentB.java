/*
 * Empty marker interface; the web-view activity base class casts its component to this type once a
 * context is available.
 */
package app.network;

public interface ActivityComponentB {
}
