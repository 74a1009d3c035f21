package app.network

import com.google.gson.reflect.TypeToken

/**
 * Captures the ApiResponse2 type as a Gson TypeToken for runtime deserialization.
 */
class RequestCancelFlowStep2 : TypeToken<ApiResponse2>()
