package x

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.AbstractSomeMyGoodsSelectionActivity

/** The folder pick that puts one goods (KEY_WG_IDX) into the picked folder of my goods. */
class SomeMyGoodsAddActivity : AbstractSomeMyGoodsSelectionActivity() {
    override val title: String get() = getString(R.string.some_my_goods_add_title)

    override fun onFolderSelected(folder: FolderHeader.FolderItem) {
        finishAfter(repositoryMyGoods.addGoods(wg_idx, folder.id))
    }
}
