/*
 * Captures the ApiResponse2 type as a Gson TypeToken for runtime deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class FetchTrackingFlowStep5 : TypeToken<ApiResponse2>()
