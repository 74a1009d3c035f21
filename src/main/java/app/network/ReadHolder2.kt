package app.network

data class ReadHolder2(
    val items: ItemList3<out ListViewType> = Defaults.BinderDefaults.defaultList(),
) {
  /**
   * The printed label is fixed text and does not follow the class name.
   */
  override fun toString(): String = "fxS(onTransact=$items)"

  companion object {
    /**
     * JvmStatic lets Java callers use ReadHolder2.of without going through Companion.
     */
    @JvmStatic
    fun of(items: ItemList3<out ListViewType>): ReadHolder2 {
      return ReadHolder2(items)
    }
  }
}
