/*
 * Empty marker interface; InjectableVmActivity casts its generated component to it.
 */
package app.network;

public interface ComponentMarker2 {
}
