package app.network

import com.google.gson.reflect.TypeToken

/**
 * Another TypeToken for ApiResponse2, used where Gson needs its runtime type.
 */
class GzQEClosure4 : TypeToken<ApiResponse2>()
