/*
 * Captures StaffRefreshState as a runtime Type by subclassing TypeToken.
 */
package app.network

public class CoICClosure2 : TypeToken<StaffRefreshState>()
