/*
 * Enumerates the two description formats, DOT and NUMBER.
 */
package net.dravonix.designsystem.component

enum class DescriptionFormat {
    DOT,
    NUMBER,
}
