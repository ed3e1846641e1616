package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

// Stand-in for qj, ML Kit's obfuscated internal base class of lite protobuf messages (served by no artifact);
// thin layer over protobuf-javalite's GeneratedMessageLite. The app.proto copies answer the runtime's numbered
// requests in p(message, n), n - 1 being the MethodToInvoke ordinal (0 initialized flag, 2 schema, 3 new instance,
// 4 builder, 5 default instance), and describe their schema with a jl.
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class qj<M, B> extends GeneratedMessageLite {

    public abstract Object p(qj message, int operation);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = p(arg0 instanceof qj ? (qj) arg0 : this, method.ordinal() + 1);
        if (result instanceof jl) {
            jl info = (jl) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    // Parses bytes into a message of the default instance's type.
    public static qj t(qj defaultInstance, byte[] bytes, ExtensionRegistryLite registry) {
        try {
            return (qj) parseFrom(defaultInstance, bytes,
                    registry == null ? ExtensionRegistryLite.getEmptyRegistry() : registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
