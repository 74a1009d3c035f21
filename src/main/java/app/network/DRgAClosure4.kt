/*
 * This TypeToken subclass keeps GoodsCommentPage's full type available at runtime for
 * deserialization.
 */
package app.network

class DRgAClosure4 : TypeToken<GoodsCommentPage>()
