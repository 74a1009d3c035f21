package app.network

import com.google.gson.reflect.TypeToken

// Type reference for CommentList.
class CollectEventAdapter : TypeToken<CommentList>()
