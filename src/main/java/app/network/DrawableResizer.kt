/*
 * Runs as a posted task that sizes the end drawable of the holder's name view to a square of its
 * line height. The companion keeps a shared call counter and a cached random seed.
 */
package app.network

import java.util.Random

class DrawableResizer internal constructor(
  private val holder: PlaceHeaderController
) : Runnable {

  override fun run() {
    val nameView = holder.nameView

    val drawables = nameView.compoundDrawablesRelative
    // Index 2 is the end slot. Reapplying only that drawable clears the start, top and bottom
    // slots.
    val end = drawables[2]

    if (end != null) {
      val py = nameView.lineHeight
      // Size the end drawable to the text's line height
      end.setBounds(0, 0, py, py)
      nameView.setCompoundDrawablesRelative(null, null, end, null)
    }
  }

  companion object {

    @JvmField
    var counter = 0

    @JvmField
    var seed: Int = 0

    @JvmStatic
    fun nextSeed(): Int {
      // A new seed is drawn only when counter is a multiple of 7836203, which includes the very
      // first call at 0. Every other call returns the cached seed.
      val remainder = counter % 7836203
      counter++
      if (remainder != 0) {
        return seed
      }
      seed = Random().nextInt()
      return seed
    }
  }
}
