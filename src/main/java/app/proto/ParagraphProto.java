package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParagraphProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtobufList items = emptyProtobufList();
    private int bitField0;
    private Object payload;
    private static final ParagraphProto DEFAULT_INSTANCE = new ParagraphProto();
    private byte memoizedIsInitialized;

    public ParagraphProto() {
        super();
        this.memoizedIsInitialized = 2;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        int initialized = 0;
        switch (operation - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "",
                        com.google.android.gms.internal.mlkit_vision_text_bundled_common.y1_2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ParagraphProto();
            }
            case 4: {
                return new MessageWrapper((ParagraphKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                if(message != null) {
                    initialized = 1;
                }

                this.memoizedIsInitialized = ((byte)initialized);
                return null;
            }
        }
    }

    public static ParagraphProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ParagraphProto.class, DEFAULT_INSTANCE);
    }
}
