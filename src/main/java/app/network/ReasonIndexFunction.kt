package app.network

// Content type of each reason row; all rows share the same type
class ReasonIndexFunction(
  private val list: List<SurveyOption>,
) : Function1<Int, Any?> {
  /**
   * Every row returns the same null content type, so all rows can reuse one another. The index
   * lookup throws for an out-of-range index.
   */
  override fun invoke(index: Int): Any? {
    list[index]
    return null
  }
}
