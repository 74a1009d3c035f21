/*
 * Empty marker type that BaseVmActivity2 casts its generated component to.
 */
package app.network;

public interface GeneratedComponentOwner2 {
}
