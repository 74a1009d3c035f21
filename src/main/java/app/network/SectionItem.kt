/*
 * Header list item carrying a section title. Equality and hashing use only the title, and toString
 * prints it under the label SectionTitle.
 */
package app.network

class SectionItem(val title: String) : ListItem() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SectionItem) return false

    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    return title.hashCode()
  }

  override fun toString(): String {
    return "SectionTitle(title=${title})"
  }
}
