package app.chat.history

import android.content.res.Resources
import android.view.View

/** This many dp in pixels of the system display density, truncated. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The same padding of [dp] dp on all four sides. */
fun View.setPaddingDp(dp: Int) {
    // For example, 16 dp at a density of 2.625 gives 42 px.
    val px = dp.dpToPx
    setPadding(px, px, px, px)
}
