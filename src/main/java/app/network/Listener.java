/*
 * Two no-argument callbacks for an implementer, one for opening and one for closing.
 */
package app.network;

public interface Listener {

    void onOpen();

    void onClose();
}
