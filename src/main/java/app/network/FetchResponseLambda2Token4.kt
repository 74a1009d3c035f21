/*
 * TypeToken subclass exposing ChartState as a Type through its generic superclass.
 */
package app.network

import com.google.gson.reflect.TypeToken

class FetchResponseLambda2Token4 : TypeToken<ChartState>()
