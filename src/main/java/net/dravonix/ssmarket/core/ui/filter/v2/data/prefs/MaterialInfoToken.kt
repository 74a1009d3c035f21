/*
 * TypeToken subclass capturing MaterialInfo, so GsonHelper receives its runtime Type.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

class MaterialInfoToken : TypeToken<ResultFilterInfo.Content.MaterialInfo>()
