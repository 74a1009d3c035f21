/*
 * Declares an empty CallApi subclass typed to ApiResponse, adding no members.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import app.network.ApiResponse
import x.CallApi

class FilterRepositoryImplGetKeywordSuggestedInlinedCallApiDefaultClosure1x1 : CallApi<ApiResponse>()
