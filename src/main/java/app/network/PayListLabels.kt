/*
 * Holds the injected action that loads the label list. It also builds the fixed list of default
 * labels that the collector can put before the loaded ones.
 */
package app.network

import javax.inject.Inject

class PayListLabels @Inject constructor(
    val paymentBenefitUnReadPagingCountAlt: StringListSuspendAction,
) {
    companion object {
        /**
         * Each call resolves five strings again through AppUtils, in a fixed order.
         */
        @JvmStatic
        fun defaultLabels(): List<String> = listOf(
            AppUtils.getString(ResourceIds2.StringIds.loc_text_822),
            AppUtils.getString(ResourceIds2.StringIds.loc_text_2403),
            AppUtils.getString(ResourceIds2.StringIds.loc_text_3268),
            AppUtils.getString(ResourceIds2.StringIds.loc_text_3269),
            AppUtils.getString(ResourceIds2.StringIds.loc_text_3270),
        )
    }
}
