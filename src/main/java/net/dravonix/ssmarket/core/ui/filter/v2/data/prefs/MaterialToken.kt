/*
 * TypeToken subclass capturing Material; a new one is made for each array element during materials
 * deserialization.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

class MaterialToken : TypeToken<ResultFilterInfo.Content.Material>()
