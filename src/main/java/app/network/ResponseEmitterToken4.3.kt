/*
 * Gson TypeToken subclass exposing RatingSummaryState as its captured runtime Type.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ResponseEmitterToken4 : TypeToken<RatingSummaryState>()
