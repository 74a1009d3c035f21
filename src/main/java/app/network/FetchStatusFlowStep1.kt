/*
 * Captures the ReturnResponse type as a Gson TypeToken for runtime deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class FetchStatusFlowStep1 : TypeToken<ReturnResponse>()
