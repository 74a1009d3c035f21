package app.network

/**
 * Body of the image-ordering call (GoodsApi3.updateImageOrdering). No caller builds or reads
 * one beyond passing it, so it holds no field.
 */
class ImageOrdering
