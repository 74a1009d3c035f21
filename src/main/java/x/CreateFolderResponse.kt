package x

import app.network.ApiResponse2

/** The answer to a new my-goods folder (GoodsRepository.createFolder): its content holds the folder's id. */
class CreateFolderResponse(val content: Content = Content()) : ApiResponse2() {
    class Content(val id: Long = 0L)
}
