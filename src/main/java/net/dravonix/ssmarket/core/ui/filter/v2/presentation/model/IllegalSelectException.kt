/*
 * Exception whose fixed Korean message asks for the option to be added to TabGroup.options.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model

class IllegalSelectException : Exception("TabGroup.options에서 해당 옵션을 추가해주세요.")
