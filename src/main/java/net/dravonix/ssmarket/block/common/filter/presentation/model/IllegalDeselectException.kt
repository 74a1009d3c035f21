/*
 * Exception whose fixed message asks that the option be deleted from TabGroup.options.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.model

class IllegalDeselectException : Exception(
    "TabGroup.options에서 해당 옵션을 삭제해주세요."
)
