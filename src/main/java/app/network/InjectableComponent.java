/*
 * Empty interface; HiltBaseFragment9 casts its generated component to it.
 */
package app.network;

public interface InjectableComponent {}
