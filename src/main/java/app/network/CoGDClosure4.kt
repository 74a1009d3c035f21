/*
 * Subclasses TypeToken so that StaffListResponse is available as a runtime Type.
 */
package app.network

public class CoGDClosure4 : TypeToken<StaffListResponse>()
