package x

/** Glide's request options (RequestOptions), under the name the screens import. */
typealias Drawable2 = com.bumptech.glide.request.RequestOptions
