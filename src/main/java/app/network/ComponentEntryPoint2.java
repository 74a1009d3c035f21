/*
 * Empty interface that InjectableActivity2 casts its generated component to.
 */
package app.network;

public interface ComponentEntryPoint2 {}
