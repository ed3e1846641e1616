/*
 * A no-argument callback that puts the scan fragment's recognition button back into its enabled
 * state, with the label shown and the spinner hidden, and returns Unit.
 */
package app.chat.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableRecognitionAction extends Lambda implements Function0 {
    public final ScanImageFragment fragment;

    public EnableRecognitionAction(ScanImageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.setRecognitionEnabled(true);
        return Unit.INSTANCE;
    }
}
