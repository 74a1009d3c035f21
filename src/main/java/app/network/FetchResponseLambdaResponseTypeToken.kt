/*
 * Gson TypeToken subclass carrying GoodsRanking as its captured runtime Type.
 */
package app.network

import com.google.gson.reflect.TypeToken

class FetchResponseLambdaResponseTypeToken : TypeToken<GoodsRanking>()
