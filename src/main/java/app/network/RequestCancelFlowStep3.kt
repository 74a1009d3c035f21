package app.network

import com.google.gson.reflect.TypeToken

/**
 * Captures the CategoryMenuState2 type as a Gson TypeToken for runtime deserialization.
 */
class RequestCancelFlowStep3 : TypeToken<CategoryMenuState2>()
