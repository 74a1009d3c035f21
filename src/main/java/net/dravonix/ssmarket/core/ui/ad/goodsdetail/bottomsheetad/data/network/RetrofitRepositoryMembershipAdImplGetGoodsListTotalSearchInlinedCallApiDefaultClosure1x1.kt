/*
 * Declares an empty subclass of brG typed on CallApiResponse.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network

import x.CallApiResponse
import x.brG

class RetrofitRepositoryMembershipAdImplGetGoodsListTotalSearchInlinedCallApiDefaultClosure1x1 : brG<CallApiResponse>()
