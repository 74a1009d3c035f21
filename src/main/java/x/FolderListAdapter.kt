package x

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx

/** The my-goods list's folder strip: one tab per folder (name and goods count); a tap hands over its index. */
class FolderListAdapter(
    private val context: Context,
    private val glide: RequestManager,
    private val folders: List<FolderHeader.FolderItem>,
    private val listener: OnFolderClickListener
) : RecyclerView.Adapter<FolderListAdapter.Holder>() {

    fun interface OnFolderClickListener {
        fun onFolderClick(index: Int)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(context).apply { setPadding(getDpToPx(12), getDpToPx(8), getDpToPx(12), getDpToPx(8)) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val folder = folders[position]
        holder.text.text = "${folder.name} ${folder.itemCount}"
        holder.text.setOnClickListener { listener.onFolderClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = folders.size
}
