/*
 * Builder whose constructor overload decides which message's default instance it starts from. The
 * typed key parameters carry no data; their static type alone selects the constructor, so a call
 * like new OptionsBuilder((TextLineKey) null) builds a TextLine.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsBuilder extends Builder implements MessageLiteOrBuilder {
    public OptionsBuilder(int kind) {
        // kind 2 selects LatinOptions; any other value, such as 0 or 3, selects SymbolProto.
        super(kind == 2 ? LatinOptions.getDefaultInstance() : SymbolProto.getDefaultInstance());
    }
    public OptionsBuilder(int kind, int pos) {
        // pos is not read; kind 8 selects ModelInfo, and any other kind selects ModelList.
        super(kind != 8 ? ModelList.getDefaultInstance() : ModelInfo.getDefaultInstance());
    }
    public OptionsBuilder() { super(BaseOptions.getDefaultInstance()); }
    /**
     * An argument of static type Object, including a null cast to Object, lands here and selects
     * PageProto.
     */
    public OptionsBuilder(Object o) { super(PageProto.getDefaultInstance()); }
    public OptionsBuilder(ValueHolderKey key) { super(ValueHolder.getDefaultInstance()); }
    public OptionsBuilder(FeatureKey key) { super(FeatureProto.getDefaultInstance()); }
    public OptionsBuilder(LabelKey key) { super(Label.getDefaultInstance()); }
    public OptionsBuilder(TextLineKey key) { super(TextLine.getDefaultInstance()); }
    public OptionsBuilder(TextDocumentKey key) { super(TextDocumentProto.getDefaultInstance()); }
    public OptionsBuilder(ErrorInfoKey key) { super(ErrorInfo.getDefaultInstance()); }
    public OptionsBuilder(TextBlockKey key) { super(TextBlock.getDefaultInstance()); }
    public OptionsBuilder(RegionInfoKey key) { super(RegionInfo.getDefaultInstance()); }
    public OptionsBuilder(TextBlockProtoKey key) { super(TextBlockProto.getDefaultInstance()); }
    public OptionsBuilder(ResultProtoKey key) { super(ResultProto.getDefaultInstance()); }
}
