package x

/** Glide's decode format (DecodeFormat), under the name the screens import. */
typealias BitmapConfig = com.bumptech.glide.load.DecodeFormat
