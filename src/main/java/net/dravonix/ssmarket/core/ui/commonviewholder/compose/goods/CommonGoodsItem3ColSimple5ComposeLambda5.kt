/*
 * Holds a folder name with its changed and defaults values, and on invoke passes them, then the
 * composer and force, to ShareFolder$lambda$1.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer

class CommonGoodsItem3ColSimple5ComposeLambda5(
    val folderName: String,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        return `ShareFolder$lambda$1`(
            this.folderName,
            this.changed,
            this.defaults,
            composer,
            force
        )
    }
}
