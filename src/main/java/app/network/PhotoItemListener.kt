package app.network

/**
 * A long press on a picture of the upload's photo list (DomeUploadAdapter starts the drag and tells
 * the photo tab, DomeUploadInputPhotoFragment, which answers with haptic feedback).
 */
interface PhotoItemListener {
    fun onItemLongPressed()
}
