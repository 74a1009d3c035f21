/*
 * TypeToken subclass capturing StatsState through its generic superclass for Gson.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ResponseEmitter2Token3 : TypeToken<StatsState>()
