/*
 * Holds ApiResponse2 as a runtime Type through a TypeToken subclass.
 */
package app.network

public class CoGDClosure3 : TypeToken<ApiResponse2>()
