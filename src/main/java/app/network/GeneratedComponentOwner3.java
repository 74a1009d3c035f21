/*
 * Empty marker type; ViewModelActivity2 casts its generated component to it.
 */
package app.network;

public interface GeneratedComponentOwner3 {
}
