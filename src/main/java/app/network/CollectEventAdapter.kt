package app.network

// Type reference for CommentList.
class CollectEventAdapter : TypeHolder<CommentList>()
