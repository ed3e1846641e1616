package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class MessageWrapper extends gj implements yk {

    public MessageWrapper() {
        super(Request.getDefaultInstance());
    }

    public MessageWrapper(int i) {
        super(ThresholdOptions2.getDefaultInstance());
    }

    // The kind selects which message's default instance backs this builder.
    public MessageWrapper(int kind, int extra) {
        super(kind == 5 ? ConfigProto.getDefaultInstance()
                : kind == 6 ? ModeProto.getDefaultInstance()
                : LineProto.getDefaultInstance());
    }

    public MessageWrapper(int kind, EntryKey key) {
        super(kind == 27 ? LabelType.getDefaultInstance() : LabelList.getDefaultInstance());
    }

    public MessageWrapper(int kind, Object obj) {
        super(kind == 18 ? Metadata.getDefaultInstance()
                : kind == 19 ? Timing.getDefaultInstance()
                : kind == 20 ? ListHolder.getDefaultInstance()
                : Response.getDefaultInstance());
    }

    public MessageWrapper(CallbackArgs callbackArgs) {
        super(ResultMessage.getDefaultInstance());
    }

    public MessageWrapper(Object obj) {
        super(ModelOptions2.getDefaultInstance());
    }

    public MessageWrapper(ThresholdOptions thresholdOptions) {
        super(DetectionSettings.getDefaultInstance());
    }

    public MessageWrapper(ModelSpec modelSpec) {
        super(LanguageOptions.getDefaultInstance());
    }

    public MessageWrapper(ParagraphKey key) {
        super(ParagraphProto.getDefaultInstance());
    }

    public MessageWrapper(ScriptKey key) {
        super(ScriptProto.getDefaultInstance());
    }

    public MessageWrapper(ExtensionFields extensionFields) {
        super(ImageInfo.getDefaultInstance());
    }

    public MessageWrapper(BoundsKey key) {
        super(BoundsProto.getDefaultInstance());
    }

    public MessageWrapper(SampleBatchKey key) {
        super(SampleBatch.getDefaultInstance());
    }

    public MessageWrapper(ElementKey key) {
        super(ElementProto.getDefaultInstance());
    }

    public MessageWrapper(FlagKey key) {
        super(Flag.getDefaultInstance());
    }

    public MessageWrapper(RectKey key) {
        super(RectProto.getDefaultInstance());
    }

    public MessageWrapper(ConfidenceKey key) {
        super(ConfidenceProto.getDefaultInstance());
    }

    public MessageWrapper(ImageFrameKey key) {
        super(ImageFrame.getDefaultInstance());
    }

    public MessageWrapper(WordKey key) {
        super(WordProto.getDefaultInstance());
    }

    public MessageWrapper(LanguageKey key) {
        super(LanguageProto.getDefaultInstance());
    }

    public MessageWrapper(FlagProtoKey key) {
        super(FlagProto.getDefaultInstance());
    }

    public MessageWrapper(DetectorOptionsKey key) {
        super(DetectorOptions.getDefaultInstance());
    }

    public MessageWrapper(SymbolKey key) {
        super(SymbolProto.getDefaultInstance());
    }
}
