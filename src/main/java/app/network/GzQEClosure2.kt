package app.network

import com.google.gson.reflect.TypeToken

/**
 * Captures PageResult as a TypeToken so Gson can resolve it.
 */
class GzQEClosure2 : TypeToken<PageResult>()
