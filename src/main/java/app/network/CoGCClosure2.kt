/*
 * Captures ApiResponse2 as a runtime Type by subclassing TypeToken.
 */
package app.network

public class CoGCClosure2 : TypeToken<ApiResponse2>()
