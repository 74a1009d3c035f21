package app.network

/**
 * A colour on the goods upload's colour-image screen (DomeUploadColorImageSelectionScreen): its id,
 * its name, whether it is the colour now being given images, and how many images it has.
 */
data class ColorOption(
    val itemId: Long,
    val name: String = "",
    val isSelected: Boolean = false,
    val itemCount: Int = 0,
)
