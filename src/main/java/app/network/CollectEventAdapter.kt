package app.network

import com.google.gson.reflect.TypeToken as TypeHolder

// Type reference for CommentList.
class CollectEventAdapter : TypeHolder<CommentList>()
