/*
 * Fixes the TypeToken type argument to ApiResponse2 in a named subclass.
 */
package app.network

class ObserveSummaryRefB : TypeToken<ApiResponse2>()
