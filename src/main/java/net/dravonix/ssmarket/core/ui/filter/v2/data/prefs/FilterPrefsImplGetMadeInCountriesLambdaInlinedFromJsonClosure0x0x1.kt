/*
 * Gson TypeToken subclass that captures the MadeInCountry type, so deserialization code can read
 * its runtime Type.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

class FilterPrefsImplGetMadeInCountriesLambdaInlinedFromJsonClosure0x0x1 :
    TypeToken<ResultFilterInfo.Content.MadeInCountry>()
