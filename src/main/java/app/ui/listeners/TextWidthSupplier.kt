/*
 * Returns, on each call, the width of one question mark in the view's paint.
 */
package app.ui.listeners

import com.calteren.chatgpt.ui.customview.NewTextView

class TextWidthSupplier(val view: NewTextView) : Function0<Float> {

    override fun invoke(): Float {
        val paint = view.paint
        return paint.measureText("?")
    }
}
