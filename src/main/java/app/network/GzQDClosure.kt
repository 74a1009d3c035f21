package app.network

import com.google.gson.reflect.TypeToken

/**
 * Captures the CommandBatch type so Gson can read it at runtime.
 */
class GzQDClosure : TypeToken<CommandBatch>()
