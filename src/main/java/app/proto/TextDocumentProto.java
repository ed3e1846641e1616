package app.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextDocumentProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0;
    private int count;
    private String text;
    private ProtobufList languages;
    private static final TextDocumentProto DEFAULT_INSTANCE = new TextDocumentProto();

    public TextDocumentProto() {
        super();
        this.text = "";
        this.languages = emptyProtobufList();
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) { int operation = method.ordinal() + 1;
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", Request.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new TextDocumentProto();
            }
            case 4: {
                return new OptionsBuilder((BooleanSpec) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static TextDocumentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextDocumentProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (TextDocumentProto) parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public final ProtobufList getLanguages() {
        return this.languages;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getText() {
        return this.text;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TextDocumentProto.class, DEFAULT_INSTANCE);
    }
}
