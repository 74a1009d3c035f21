/*
 * Abstract value holding a persisted event's id, TransportContext and EventContext.
 */
package app.network;

public abstract class StoredEvent {

  public abstract long id();

  public abstract TransportContext context();

  public abstract EventContext event();
}
