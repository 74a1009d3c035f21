/*
 * Registers two boolean flags with the shared flag factory once, in the static block, and reads
 * them on each call. fix_app_update_logging defaults to true and fix_service_request_ordering to
 * false; each getter unboxes the fetched value, so a null from get() throws NullPointerException.
 */
package app.network;

/**
 * Flags under measurement.set_default_event_parameters.
 */
public final class DefaultEventParameterFlags implements DefaultEventParameterFlagSet {
  /** The measurement.set_default_event_parameters.fix_app_update_logging flag. */
  @Deprecated
  public static final FlagValue fixAppUpdateLogging;

  /** The measurement.set_default_event_parameters.fix_service_request_ordering flag. */
  @Deprecated
  public static final FlagValue fixServiceRequestOrdering;
  static {
    FlagFactory flagFactory = FlagFactoryHolder.flagFactory();
    fixAppUpdateLogging = flagFactory.booleanFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
    fixServiceRequestOrdering = flagFactory.booleanFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
  }

  @Override
  public final boolean fixAppUpdateLogging() {
    return (Boolean) fixAppUpdateLogging.get();
  }

  @Override
  public final boolean fixServiceRequestOrdering() {
    return (Boolean) fixServiceRequestOrdering.get();
  }
}
