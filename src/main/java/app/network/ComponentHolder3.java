/*
 * Empty interface that serves in the shown code as a cast target for a generated component.
 */
package app.network;

public interface ComponentHolder3 {
}
