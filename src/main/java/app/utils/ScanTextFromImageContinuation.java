package app.utils;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.calteren.chatgpt.utils.ScanTextFromImageHelper", f = "ScanTextFromImageHelper.kt", l = {70}, m = "scan")
public final class ScanTextFromImageContinuation extends ContinuationImpl {
    public Ref.ObjectRef imageHolder;
    public final TextScanner helper;
    public Object result;
    public int stateLabel;
    public Ref.ObjectRef textHolder;

    public ScanTextFromImageContinuation(TextScanner helper, Continuation<? super ScanTextFromImageContinuation> completion) {
        super((Continuation) completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, but scanBitmap reuses only a frame of its own class, so
        // given this one it starts afresh on the null arguments.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.helper.scanBitmap(null, null, null, this);
    }
}
