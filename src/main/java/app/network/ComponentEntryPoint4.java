/*
 * Empty marker type that the injecting activity casts its generated component to.
 */
package app.network;

public interface ComponentEntryPoint4 {
}
