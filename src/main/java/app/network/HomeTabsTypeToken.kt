package app.network

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the ArrayList<GuideItem> element type at runtime for Gson.
 */
class HomeTabsTypeToken internal constructor() : TypeToken<ArrayList<GuideItem>>()
