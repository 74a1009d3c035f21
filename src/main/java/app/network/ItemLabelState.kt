package app.network

// Computes the chip label shown for an item.
internal class ItemLabelState(private val item: ColorOption) : () -> Any? {
    /**
     * Decodes the item's encoded label with the decoder's shared key each time it is evaluated.
     */
    override fun invoke(): Any? = ApiStringDecoder.decodeApiString(ApiStringDecoder.key, item.encodedLabel())
}
