package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same pixel insets around every item of a list: left, top, right and bottom. Callers
 * may give start and end instead of left and right; they follow the list's layout direction.
 */
class SpacingItemDecoration @JvmOverloads constructor(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val start: Int = -1,
    private val end: Int = -1
) : RecyclerView.ItemDecoration() {

    /**
     * Start and end are checked after left and right, so a start or end from 0 up wins over left
     * or right, and 0 clears that side.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        // A start or end given (not -1) replaces the matching side for the current direction.
        var l = left
        var r = right
        // Start means the right edge in RTL and the left edge otherwise; end means the opposite
        // edge.
        if (start >= 0) { if (rtl) r = start else l = start }
        if (end >= 0) { if (rtl) l = end else r = end }
        outRect.set(l, top, r, bottom)
    }
}
