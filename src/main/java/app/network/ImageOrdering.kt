package app.network

/**
 * Body of the image-ordering call (GoodsApi3.updateImageOrdering): the goods' uploaded image files'
 * ids in their order, as the upload queue sends them once its files are up. The field's name is
 * chosen (no file names it).
 */
class ImageOrdering(val fileIds: List<Long> = emptyList())
