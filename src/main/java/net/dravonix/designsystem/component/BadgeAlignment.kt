/*
 * Three alignment choices that BadgeLambda5 captures and forwards to badgeComposedModifier.
 */
package net.dravonix.designsystem.component

enum class BadgeAlignment {
  Start,
  Center,
  End,
}
