package app.network;

/**
 * Flags under measurement.set_default_event_parameters.
 */
public interface DefaultEventParameterFlagSet {
  /** Returns the value of the measurement.set_default_event_parameters.fix_app_update_logging flag. */
  boolean fixAppUpdateLogging();

  /** Returns the value of the measurement.set_default_event_parameters.fix_service_request_ordering flag. */
  boolean fixServiceRequestOrdering();
}
