package app.network

import com.google.gson.reflect.TypeToken as TypeHolder

/**
 * A second ApiResponse2 type token, with the same type argument as ResultTypeToken.
 */
class ResultTypeTokenB : TypeHolder<ApiResponse2>()
