/*
 * Declares an empty interface that the Hilt fragment base class uses as a cast target for its
 * generated component.
 */
package app.network;

public interface ComponentEntryPoint7 {
}
