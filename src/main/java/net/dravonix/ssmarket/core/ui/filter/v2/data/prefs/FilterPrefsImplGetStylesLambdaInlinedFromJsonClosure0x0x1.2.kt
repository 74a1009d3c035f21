/*
 * An empty TypeToken subclass whose type argument tells Gson to parse JSON into
 * ResultFilterInfo.Content.Style.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

class FilterPrefsImplGetStylesLambdaInlinedFromJsonClosure0x0x1 : TypeToken<ResultFilterInfo.Content.Style>()
