package com.calteren.chatgpt.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView that reports touches landing on no child, for example to dismiss something when
 * blank space is tapped.
 */
public final class PromptsRecycleViewV4 extends RecyclerView {
    public Function0<Unit> onTouchItemOutSize;

    public PromptsRecycleViewV4(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent event) {
        Function0<Unit> function0;
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 0 is ACTION_DOWN, so the callback fires once per gesture; the event is still
        // dispatched normally.
        if (event.getAction() == 0 && findChildViewUnder(event.getX(), event.getY()) == null && (function0 = this.onTouchItemOutSize) != null) {
            function0.invoke();
        }
        return super.dispatchTouchEvent(event);
    }

    public final Function0<Unit> getOnTouchItemOutSize() {
        return this.onTouchItemOutSize;
    }

    public final void setOnTouchItemOutSize(Function0<Unit> function0) {
        this.onTouchItemOutSize = function0;
    }
}
