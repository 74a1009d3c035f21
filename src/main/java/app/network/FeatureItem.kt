/*
 * List item for one feature label. It is compared, hashed and printed by its name alone, so two
 * items with the same label are equal.
 */
package app.network

class FeatureItem(val name: String) : ListItem() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is FeatureItem) return false

    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }

  override fun toString(): String {
    return "Feature(name=${name})"
  }
}
