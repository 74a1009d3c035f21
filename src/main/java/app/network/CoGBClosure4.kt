/*
 * Holds ApiResponse2 as a runtime Type through a TypeToken subclass.
 */
package app.network

public class CoGBClosure4 : TypeToken<ApiResponse2>()
