package app.network

import com.google.gson.reflect.TypeToken

/**
 * TypeToken to avoid type erasure when calling [apiCall] function.
 */
internal class GbIDClosure : TypeToken<ObjectDetectionResponse>()
