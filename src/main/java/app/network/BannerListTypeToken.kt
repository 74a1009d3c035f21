/*
 * Keeps the generic List<BannerItem2> type available at runtime so Gson can deserialize banner
 * lists.
 */
package app.network

import com.google.gson.reflect.TypeToken

class BannerListTypeToken : TypeToken<List<BannerItem2>>()
