/*
 * Provides one builder class for many message types, where each constructor only chooses which
 * default instance it hands to the protobuf Builder superclass. Message classes pick a constructor
 * by argument types, often a null cast to a key type, or by an int kind. The backing message
 * therefore depends entirely on which overload and kind are used; no other state is kept.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends Builder implements MessageLiteOrBuilder {

    public MessageBuilder() {
        super(Request.getDefaultInstance());
    }

    /**
     * The int is ignored; every call backs the builder with ThresholdOptions.
     */
    public MessageBuilder(int i) {
        super(ThresholdOptions.getDefaultInstance());
    }

    // The kind selects which message's default instance backs this builder.
    public MessageBuilder(int kind, int extra) {
        // Kind 5 picks ConfigProto and kind 6 ModeProto, while any other value, such as 0 or 7,
        // falls through to LineProto; extra is ignored.
        super(kind == 5 ? ConfigProto.getDefaultInstance()
                : kind == 6 ? ModeProto.getDefaultInstance()
                : LineProto.getDefaultInstance());
    }

    public MessageBuilder(int kind, LabelListKey key) {
        // Only kind 27 selects LabelEntry; every other kind selects LabelList, and the key is
        // unused.
        super(kind == 27 ? LabelEntry.getDefaultInstance() : LabelList.getDefaultInstance());
    }

    public MessageBuilder(int kind, Object obj) {
        // Kinds 18, 19 and 20 map to Metadata, Timing and ListHolder; anything else, such as the
        // 17 that Response passes, yields Response's default.
        super(kind == 18 ? Metadata.getDefaultInstance()
                : kind == 19 ? Timing.getDefaultInstance()
                : kind == 20 ? ListHolder.getDefaultInstance()
                : Response.getDefaultInstance());
    }

    public MessageBuilder(ResultMessageKey key) {
        super(ResultMessage.getDefaultInstance());
    }

    /**
     * An argument that matches no more specific single-parameter overload lands here and selects
     * ModelOptions.
     */
    public MessageBuilder(Object obj) {
        super(ModelOptions.getDefaultInstance());
    }

    public MessageBuilder(DetectionSettingsKey key) {
        super(DetectionSettings.getDefaultInstance());
    }

    public MessageBuilder(LanguageOptionsKey key) {
        super(LanguageOptions.getDefaultInstance());
    }

    public MessageBuilder(ParagraphKey key) {
        super(ParagraphProto.getDefaultInstance());
    }

    public MessageBuilder(ScriptKey key) {
        super(ScriptProto.getDefaultInstance());
    }

    public MessageBuilder(ImageInfoKey key) {
        super(ImageInfo.getDefaultInstance());
    }

    public MessageBuilder(BoundsKey key) {
        super(BoundsProto.getDefaultInstance());
    }

    public MessageBuilder(SampleBatchKey key) {
        super(SampleBatch.getDefaultInstance());
    }

    public MessageBuilder(ElementKey key) {
        super(ElementProto.getDefaultInstance());
    }

    public MessageBuilder(FlagKey key) {
        super(Flag.getDefaultInstance());
    }

    public MessageBuilder(RectKey key) {
        super(RectProto.getDefaultInstance());
    }

    public MessageBuilder(ConfidenceKey key) {
        super(ConfidenceProto.getDefaultInstance());
    }

    public MessageBuilder(ImageFrameKey key) {
        super(ImageFrame.getDefaultInstance());
    }

    public MessageBuilder(WordKey key) {
        super(WordProto.getDefaultInstance());
    }

    public MessageBuilder(LanguageKey key) {
        super(LanguageProto.getDefaultInstance());
    }

    public MessageBuilder(FlagProtoKey key) {
        super(FlagProto.getDefaultInstance());
    }

    public MessageBuilder(DetectorOptionsKey key) {
        super(DetectorOptions.getDefaultInstance());
    }

    public MessageBuilder(SymbolKey key) {
        super(SymbolProto.getDefaultInstance());
    }
}
