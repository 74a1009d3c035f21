/*
 * Gson type token capturing BaseResponse, readable through getType.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import app.network.BaseResponse
import com.google.gson.reflect.TypeToken

class FilterRepositoryImplFetchFilterInfoInlinedCallApiDefaultClosure1x1 : TypeToken<BaseResponse>()
