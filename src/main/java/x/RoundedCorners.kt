package x

/** Glide's rounded-corners transformation, under the name the screens import. */
typealias RoundedCorners = com.bumptech.glide.load.resource.bitmap.RoundedCorners
