/*
 * Wraps an immutable list of ListViewType items; of() is a static factory that Java code can call
 * in place of the constructor.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class ReadHolder2(
    val items: ImmutableList<out ListViewType> = Defaults.BinderDefaults.defaultList(),
) {
  override fun toString(): String = "fxS(onTransact=$items)"

  companion object {
    @JvmStatic
    fun of(items: ImmutableList<out ListViewType>): ReadHolder2 {
      return ReadHolder2(items)
    }
  }
}
