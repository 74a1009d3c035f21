package x

/** The images of a goods' comments: each image's url and the comment it belongs to. */
class ReplyImageData(val replyIdxList: List<Long>, val imageUrls: List<String>)
