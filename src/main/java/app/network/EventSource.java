/*
 * Contract for types that hand out a Router.Events instance through routerEvents().
 */
package app.network;

public interface EventSource {
    Router.Events routerEvents();
}
