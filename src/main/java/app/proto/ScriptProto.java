/*
 * Holds a list field, a long timestamp and an int bit field, with a DEFAULT_INSTANCE built and
 * passed to registerDefaultInstance when the class loads. p returns byte 1 for operation 1, a jl
 * over a three-entry field array for 3, a new ScriptProto for 4, a MessageBuilder for 5 and
 * DEFAULT_INSTANCE for 6; other operations return null. ResultProto names this class in its own
 * field array.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScriptProto extends qj implements MessageLiteOrBuilder {
    private ProtobufList scripts;
    private long timestamp;
    private int bitField0;
    private static final ScriptProto DEFAULT_INSTANCE = new ScriptProto();

    public ScriptProto() {
        super();
        // scripts starts from il.t, so a fresh instance holds that object instead of null;
        // timestamp and bitField0 stay zero.
        this.scripts = il.t;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", ""};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ScriptProto();
            }
            case 4: {
                return new MessageBuilder((ScriptKey) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ScriptProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(ScriptProto.class, DEFAULT_INSTANCE);
    }
}
