/*
 * Captures the ApiResponse2 type as a Gson TypeToken for runtime deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class FetchSummaryFlowStep3 : TypeToken<ApiResponse2>()
