package app.network

/**
 * The SSD member's saved settings that ChatLauncher builds its state key from: whether the
 * signed-in member is an SSD member and the member's code. Both start empty until set.
 */
object SsdMemberPrefData {
    @JvmStatic
    var isMember: Boolean = false

    @JvmStatic
    var ousCode: String = ""
}
