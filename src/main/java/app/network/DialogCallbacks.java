/*
 * A marker type under Api.ApiOptions for dialog callbacks that adds no members.
 */
package app.network;

public interface DialogCallbacks extends Api.ApiOptions {
}
