package x

import androidx.recyclerview.widget.RecyclerView

/** The my-goods list's row decoration: rows keep the spacing their layouts give them. */
class RecyclerDecoration : RecyclerView.ItemDecoration()
