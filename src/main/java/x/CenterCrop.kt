package x

/** Glide's center-crop transformation, under the name the screens import. */
typealias CenterCrop = com.bumptech.glide.load.resource.bitmap.CenterCrop
