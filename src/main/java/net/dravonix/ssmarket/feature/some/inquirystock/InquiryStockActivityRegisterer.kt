/*
 * Pairs each inquiry-stock screen's fully qualified class name, written as a string literal, with
 * its class object. The ActivityRegisterer override returns these five entries in a new list on
 * each call.
 */
package net.dravonix.ssmarket.feature.some.inquirystock

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmActivity
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmActivity
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockActivity
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity

class InquiryStockActivityRegisterer : ActivityRegisterer() {
    /**
     * The compiler checks the class references and imports but not the strings. Renaming or moving
     * one of these activities therefore still builds while its string goes stale. Change both
     * together, and add a matching pair here for any new screen in this feature.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Each string must match its class's full name exactly, since entries are matched by that
        // name.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockActivity",
                SomeSelectGoodsInquiryStockActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity",
                SomeSelectOptionsInquiryStockActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmActivity",
                SomeInquiryStockOrderConfirmActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity",
                SomeInquiryStockDetailActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmActivity",
                SomeInquiryStockAnswerConfirmActivity::class.java
            ),
        )
    }
}
