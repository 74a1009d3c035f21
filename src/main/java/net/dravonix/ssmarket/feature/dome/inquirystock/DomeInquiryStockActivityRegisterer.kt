/*
 * Returns three registry entries, one per inquiry-stock screen (answer confirm, detail, answer),
 * each pairing a fully qualified class-name string with the matching activity class.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity

class DomeInquiryStockActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The strings are typed literally rather than taken from the class, so renaming an
        // activity or moving its package leaves its string out of step unless it is edited to
        // match; a new list is built on every call.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity",
                DomeInquiryStockAnswerConfirmActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity",
                DomeInquiryStockDetailActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity",
                DomeInquiryStockAnswerActivity::class.java
            )
        )
    }
}
