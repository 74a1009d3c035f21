package app.network

import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type [AlertText] for JSON parsing.
 */
class DialogResponseType : TypeToken<AlertText>()
