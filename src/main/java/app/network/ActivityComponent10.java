/*
 * Empty marker interface. BaseImageActivity casts its component to it purely as a type check.
 */
package app.network;

public interface ActivityComponent10 {
}
