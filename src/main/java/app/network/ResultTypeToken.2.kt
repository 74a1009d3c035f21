package app.network

import com.google.gson.reflect.TypeToken as TypeHolder

/**
 * This is a type token that keeps ApiResponse2 as a runtime generic type for parsing.
 */
class ResultTypeToken : TypeHolder<ApiResponse2>()
