package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bb_2;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v8_2;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LanguageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private bb_2 info;
    private int bitField0;
    private ProtobufList alternatives;
    private ProtobufList codes;
    private static final LanguageProto DEFAULT_INSTANCE = new LanguageProto();

    public LanguageProto() {
        super();
        this.codes = emptyProtobufList();
        this.alternatives = this.codes;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", tc_2.class, "", v8_2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new LanguageProto();
            }
            case 4: {
                return new MessageWrapper((LanguageKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static LanguageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LanguageProto.class, DEFAULT_INSTANCE);
    }
}
