/*
 * RecyclerView that calls an optional callback when a touch starts on empty space with no child
 * item under it, leaving normal touch handling unchanged.
 */
package com.calteren.chatgpt.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PromptsRecycleViewV4 extends RecyclerView {
    /**
     * Optional; while null, touches outside items trigger nothing.
     */
    public Function0<Unit> onTouchItemOutSize;

    public PromptsRecycleViewV4(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent event) {
        Function0<Unit> listener;
        Intrinsics.checkNotNullParameter(event, "event");
        // The callback fires once per gesture, on ACTION_DOWN; the event is still
        // dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN && findChildViewUnder(event.getX(), event.getY()) == null && (listener = this.onTouchItemOutSize) != null) {
            // Reached when findChildViewUnder finds no item at the touch point, such as a gap
            // between items or the space past the last one.
            listener.invoke();
        }
        return super.dispatchTouchEvent(event);
    }

    public final Function0<Unit> getOnTouchItemOutSize() {
        return this.onTouchItemOutSize;
    }

    public final void setOnTouchItemOutSize(Function0<Unit> onTouchItemOutSize) {
        this.onTouchItemOutSize = onTouchItemOutSize;
    }
}
