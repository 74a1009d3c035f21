package x

/** Glide's chain of transformations (MultiTransformation), under the name the screens import. */
typealias MultiTransformation<T> = com.bumptech.glide.load.MultiTransformation<T>
