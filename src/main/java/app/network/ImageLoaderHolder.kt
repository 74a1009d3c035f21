package app.network

import coil3.ImageLoader

/** The video picker's Coil loader (video frame decoding), handed to the grid and the preview as one value. */
class ImageLoaderHolder(val imageLoader: ImageLoader)
