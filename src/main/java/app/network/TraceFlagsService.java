/*
 * Single-method contract that decides whether given trace flags are enabled.
 */
package app.network;

public interface TraceFlagsService {
    boolean isEnabled(TraceFlags traceFlags);
}
