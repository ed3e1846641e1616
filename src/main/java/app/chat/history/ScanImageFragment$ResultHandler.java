/*
 * Reacts to each ScanViewModel result. It acts only on a non-null resource whose status is SUCCESS
 * and whose data is non-null: it re-enables the button, passes the text to resultCallback when one
 * is set, then dismisses the fragment. Other statuses, null data and the null that
 * ScanImageFragment posts when clearing are all ignored.
 */
package app.chat.history;

import app.chat.state.ResourceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanImageFragment$ResultHandler extends Lambda implements Function1 {
    public final ScanImageFragment fragment;

    public ScanImageFragment$ResultHandler(ScanImageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ResourceState resource = (ResourceState) o;
        // status 2 carries the recognized text
        if (resource != null && resource.status == ResourceState.SUCCESS) {
            String text = (String) resource.data;
            if (text != null) {
                fragment.setRecognitionEnabled(true);
                Function1 callback = fragment.resultCallback;
                if (callback != null) {
                    callback.invoke(text);
                }
                fragment.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
