/*
 * Registers the credit feature's screens with the shared activity registry by pairing each fully
 * qualified activity name under the credit presentation package with the Java class that should be
 * launched for it. The string key and the registered class's simple name do not have to match. For
 * example, the editor key resolves to EditReceiptActivity and the OCR gallery key resolves to
 * GalleryPermissionActivity, so lookups depend on the exact key text.
 */
package net.dravonix.ssmarket.feature.common.credit

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import app.network.ActivityRegistryEntry
import x.SomeCreditDetailActivity
import app.network.SomeCreditManageActivity
import app.network.CreditOcrCropActivity
import app.network.CreditReceiptsActivity
import app.network.DomeCreditDetailActivity
import app.network.EditReceiptActivity
import app.network.GalleryPermissionActivity
import app.network.PickerState

class SomeCreditActivityRegisterer : ActivityRegisterer() {
    /**
     * Builds a new eight-entry list on every call, in the order written. No key appears twice, so
     * each lookup name resolves to exactly one class.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.credit.presentation.detail.dome.DomeCreditDetailActivity",
                DomeCreditDetailActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailActivity",
                SomeCreditDetailActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorActivity",
                EditReceiptActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryActivity",
                PickerState::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageActivity",
                SomeCreditManageActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropActivity",
                CreditOcrCropActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryActivity",
                GalleryPermissionActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsActivity",
                CreditReceiptsActivity::class.java
            )
        )
    }
}
