/*
 * Abstract holder exposing whether a place is open, as a boxed Boolean.
 */
package app.network;

public abstract class OpenStatus {
    public abstract Boolean isOpen();
}
