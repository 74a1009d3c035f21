/*
 * Gson type token that captures ConnectionList as a Type for JSON deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ConnectionListTypeToken : TypeToken<ConnectionList>()
