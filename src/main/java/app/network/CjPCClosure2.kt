/*
 * Gson type token for MeResponse, read from the declared supertype.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CjPCClosure2 : TypeToken<MeResponse>()
