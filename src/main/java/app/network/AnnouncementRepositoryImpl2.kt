/*
 * Adapts the announcement API to PageRepository. Each method wraps one suspend API call in a flow
 * built by networkRequest, passing true as its first argument.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Wraps each announcement call in a flow built by networkRequest.
 */
class AnnouncementRepositoryImpl2 @Inject constructor(internal val api: AnnouncementApi2) : PageRepository {
    /**
     * The arguments are passed by position, so subject becomes title, content becomes contents,
     * and isPush stays isPush in the nested body.
     */
    override fun writeNotice(subject: String, content: String, isPush: Boolean): Flow<ResultWrapper<ApiResponse>> =
        networkRequest(true) { api.createAnnouncement(Announcements(Announcements.Announcement(subject, content, isPush))) }

    /**
     * Sends the DELETE request for id through announcementById; no list is fetched.
     */
    override fun getNoticeListSnapshot(id: Long): Flow<ResultWrapper<ApiResponse>> =
        networkRequest(true) { api.announcementById(id) }
}
