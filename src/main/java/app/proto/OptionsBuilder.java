package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yk;

public final class OptionsBuilder extends gj implements yk {
    public OptionsBuilder(int kind) {
        super(kind == 2 ? LatinOptions.getDefaultInstance() : SymbolProto.getDefaultInstance());
    }
    public OptionsBuilder(int kind, int pos) {
        super(kind != 8 ? ModelList.getDefaultInstance() : ModelInfo.getDefaultInstance());
    }
    public OptionsBuilder() { super(BaseOptions.getDefaultInstance()); }
    public OptionsBuilder(Object o) { super(PageProto.getDefaultInstance()); }
    public OptionsBuilder(ShortSpec s) { super(ValueHolder.getDefaultInstance()); }
    public OptionsBuilder(FloatSpec f) { super(FeatureProto.getDefaultInstance()); }
    public OptionsBuilder(IntSpec i) { super(Label.getDefaultInstance()); }
    public OptionsBuilder(LongSpec l) { super(TextLine.getDefaultInstance()); }
    public OptionsBuilder(BooleanSpec b) { super(TextDocumentProto.getDefaultInstance()); }
    public OptionsBuilder(ByteSpec b) { super(ErrorInfo.getDefaultInstance()); }
    public OptionsBuilder(StringSpec s) { super(TextBlock.getDefaultInstance()); }
    public OptionsBuilder(DoubleSpec d) { super(RegionInfo.getDefaultInstance()); }
    public OptionsBuilder(Utils u) { super(TextBlockProto.getDefaultInstance()); }
    public OptionsBuilder(ListSpec l) { super(ResultProto.getDefaultInstance()); }
}
