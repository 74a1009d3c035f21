package app.network

import com.google.gson.reflect.TypeToken

/**
 * Carries ApiResponse2 as a Gson TypeToken for runtime type lookups.
 */
class GzQDClosure5 : TypeToken<ApiResponse2>()
