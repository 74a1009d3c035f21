/*
 * Exception whose fixed message asks that the option be added to TabGroup.options.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.model

class IllegalSelectException : Exception(
    "TabGroup.options에서 해당 옵션을 추가해주세요."
)
