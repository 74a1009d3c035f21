package net.dravonix.ssmarket.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File

/** A screen's visible text (views and Compose), its picture, and the click / type steps on it. */
object ScreenText {

    /** One line a text: views' texts and fields, then each Compose view's texts in tree order. */
    fun of(activity: Activity): String = buildString {
        append("# ").append(activity.javaClass.name).append('\n')
        visit(activity.window.decorView) { view ->
            when {
                view is ViewRootForTest -> nodes(view).forEach { node ->
                    val config = node.config
                    config.getOrNull(SemanticsProperties.EditableText)?.let {
                        append("[field ").append(config.getOrNull(SemanticsProperties.TestTag) ?: "").append("] ").append(it.text).append('\n')
                    }
                    config.getOrNull(SemanticsProperties.Text)?.forEach { append(it.text).append('\n') }
                }
                view is EditText -> append("[field ").append(idName(view)).append("] ").append(view.text)
                    .append(if (view.text.isNullOrEmpty() && view.hint != null) " (hint: ${view.hint})" else "").append('\n')
                view is TextView && !view.text.isNullOrBlank() -> append(view.text).append('\n')
            }
        }
    }

    /** The decor view drawn into a bitmap, as PNG. */
    fun png(activity: Activity, file: File) {
        val decor = activity.window.decorView
        if (decor.width <= 0 || decor.height <= 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Clicks the shown view or Compose node whose text is [text] (else the first that contains it). */
    fun click(activity: Activity, text: String) {
        val views = ArrayList<TextView>()
        val nodes = ArrayList<SemanticsNode>()
        visit(activity.window.decorView) { view ->
            if (view is ViewRootForTest) nodes.addAll(nodes(view, merged = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null })
            else if (view is TextView) views += view
        }
        fun nodeText(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text } +
            " " + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")
        fun clickable(view: View): View? {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return target
        }
        for (exact in listOf(true, false)) {
            val view = views.firstOrNull {
                (if (exact) it.text.toString() == text else it.text.contains(text, ignoreCase = true)) && clickable(it) != null
            }
            if (view != null) {
                clickable(view)!!.performClick()
                return
            }
            val node = nodes.firstOrNull { if (exact) nodeText(it).trim() == text else nodeText(it).contains(text, ignoreCase = true) }
            if (node != null) {
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                return
            }
        }
        error("no shown text '$text' to click")
    }

    /** Types into the view with id [target], the Compose field with that test tag, or the field numbered [target] (1 = first). */
    fun type(activity: Activity, target: String, text: String) {
        val fields = ArrayList<Any>()
        visit(activity.window.decorView) { view ->
            if (view is ViewRootForTest) fields.addAll(nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null })
            else if (view is EditText) fields += view
        }
        val field = target.toIntOrNull()?.let { fields.getOrNull(it - 1) } ?: fields.firstOrNull {
            when (it) {
                is EditText -> idName(it) == target
                is SemanticsNode -> it.config.getOrNull(SemanticsProperties.TestTag) == target
                else -> false
            }
        } ?: error("no field '$target' (${fields.size} fields shown)")
        when (field) {
            is EditText -> field.setText(text)
            is SemanticsNode -> field.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
        }
    }

    private fun visit(view: View, each: (View) -> Unit) {
        if (view.visibility != View.VISIBLE) return
        each(view)
        if (view is ViewGroup && view !is ViewRootForTest) for (i in 0 until view.childCount) visit(view.getChildAt(i), each)
    }

    private fun nodes(root: ViewRootForTest, merged: Boolean = false): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (!node.layoutInfo.isPlaced) return
            out += node
            node.children.forEach { walk(it) }
        }
        walk(if (merged) root.semanticsOwner.rootSemanticsNode else root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
}
