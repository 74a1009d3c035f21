/*
 * Holds one guide line's text and whether it is drawn with a bullet.
 */
package net.dravonix.ssmarket.core.ui.certification

data class CertificationImageGuideString(
  val value: String,
  val bulleted: Boolean = false,
)
