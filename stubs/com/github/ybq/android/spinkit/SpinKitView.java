package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served here): the
 * animated loading indicator the scan sheet shows while text is recognised. Here it is the
 * platform's indeterminate progress spinner.
 */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        // SpinKit's style and colour attributes have no effect here.
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
