/*
 * Empty ApiCallBase subclass typed to ApiResponse that adds no members.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import x.ApiCallBase
import app.network.ApiResponse

class RetrofitRepositoryQuickMenuImplGetQuickMenuInlinedCallApiDefaultClosure1x1 : ApiCallBase<ApiResponse>()
