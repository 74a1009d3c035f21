package app.network

import com.google.gson.reflect.TypeToken

/**
 * Captures PredictResponse as a generic type so it survives erasure at runtime.
 */
class CVRDClosure : TypeToken<PredictResponse>()
