/*
 * Empty interface; ViewModelHostActivity casts its component to this type, and that cast fails
 * unless the component implements it.
 */
package app.network;

public interface ComponentBuilderEntryPoint {
}
