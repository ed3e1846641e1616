package app.ui.listeners

import android.animation.ValueAnimator
import android.graphics.Color
import com.calteren.chatgpt.ui.customview.NewTextView
import widgets.EndIconDelegate

/**
 * Dispatches on kind: 0 treats target as a NewTextView and blinks its cursor, any other value
 * treats it as an EndIconDelegate and fades it.
 */
class TextAnimationListener(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as NewTextView
                val frame = animator.animatedValue as Int
                // Only frames 0 and 9 change the cursor colour; every other frame returns early so
                // the view is not invalidated needlessly.
                view.cursorPaint.color = when (frame) {
                    0 -> view.currentTextColor
                    9 -> Color.TRANSPARENT
                    else -> return
                }
                view.invalidate()
            }
            else -> {
                val controller = target as EndIconDelegate
                val alpha = animator.animatedValue as Float
                // The animated value must be a Float here; an Int animator would throw on the
                // cast.
                controller.view.alpha = alpha
            }
        }
    }
}
