/*
 * Defines exactly two action kinds, Send and Upload, for a text-area action button.
 */
package net.dravonix.designsystem.component

enum class TextAreaActionButtonType {
    Send, Upload
}
