/*
 * Maps two network folder item types onto SelectorFolderUiModel.
 */
@file:JvmName("SelectorFolderUiModelKt")

package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel

import app.network.ItemList6
import app.network.ZzimFolderListResponse

fun ItemList6.Item.toUiModel(
    isDefault: Boolean,
) = SelectorFolderUiModel(
    id = id,
    imageUrl = thumbnail,
    name = name,
    goodsCount = goodsCount,
    remainingCount = remainingCount,
    type = type,
    isLimited = isLimited,
    isDefault = isDefault,
)

/**
 * Fixes remainingCount at 100 and isSelected at true; imageUrl, goodsCount, isLimited and
 * isDefault keep their defaults, so isEnabled is true.
 */
fun ZzimFolderListResponse.ZzimFolder.toUiModel() = SelectorFolderUiModel(
    id = id,
    name = name,
    remainingCount = 100,
    type = type,
    isSelected = true,
)
