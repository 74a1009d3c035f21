/*
 * Four trace-event severities in declaration order: unknown, info, warning and error.
 */
package app.network;

public enum TraceSeverity {
  CT_UNKNOWN,
  CT_INFO,
  CT_WARNING,
  CT_ERROR
}
