/*
 * Exception whose fixed Korean message asks for the option to be removed from TabGroup.options.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model

class IllegalDeselectException : Exception("TabGroup.options에서 해당 옵션을 삭제해주세요.")
