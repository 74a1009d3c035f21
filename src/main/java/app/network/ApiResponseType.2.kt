/*
 * Subclasses TypeToken so that the type StaffListResponse can be passed around as a runtime Type.
 */
package app.network

public class ApiResponseType : TypeToken<StaffListResponse>()
