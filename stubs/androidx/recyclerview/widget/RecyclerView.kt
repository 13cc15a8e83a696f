// Stand-in for androidx.recyclerview (not on Maven Central): lays out every row its adapter gives.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class RecyclerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var layoutManager: LinearLayoutManager? = null
        set(value) {
            field = value
            orientation = value!!.orientation
        }

    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            value!!.recyclerView = this
            value.notifyDataSetChanged()
        }

    abstract class Adapter<VH : ViewHolder> {
        internal var recyclerView: RecyclerView? = null
        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)

        /**
         * Rebuilds every row at once, with view type 0 and no recycling, whereas the library lays
         * out only visible rows and reuses holders.
         */
        fun notifyDataSetChanged() {
            val parent = recyclerView ?: return
            parent.removeAllViews()
            for (position in 0 until getItemCount()) {
                val holder = onCreateViewHolder(parent, 0)
                onBindViewHolder(holder, position)
                parent.addView(holder.itemView)
            }
        }
    }

    abstract class ViewHolder(val itemView: View)

    companion object {
        const val VERTICAL = LinearLayout.VERTICAL
    }
}

class LinearLayoutManager(context: Context, val orientation: Int, reverseLayout: Boolean)
