package x

/** Glide's request manager (Glide.with), under the name the goods detail's search ad keeps it by. */
typealias GlideRequestManager = com.bumptech.glide.RequestManager
