/*
 * Groups eight fields: nested messages for input, output, options, the ModelList models, metadata,
 * timing and status, plus one boolean flag, all tracked by a presence bit field. A default
 * instance is made and registered when the class loads. The method p returns the nine-entry
 * schema, new instances, a MessageBuilder or that default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResultMessage extends qj implements MessageLiteOrBuilder {
    private static final ResultMessage defaultInstance;
    private int bitField0;
    private Response input;
    private LineProto output;
    private ProcessingOptions options;
    private ModelList models;
    private boolean flag;
    private RectProto metadata;
    private LanguageOptions timing;
    /**
     * Like the other nested references above, this is null on new instances until set.
     */
    private Flag status;

    static {
        ResultMessage resultMessage = new ResultMessage();
        defaultInstance = resultMessage;
        qj.registerDefaultInstance(ResultMessage.class, resultMessage);
    }

    // Cases: 0 initialized flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj
    public final Object p(qj message, int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ResultMessage resultMessage = defaultInstance;
                // Nine schema entries with no enum verifier.
                return new jl(resultMessage, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new ResultMessage();
            case 4:
                // The typed null picks MessageBuilder's ResultMessageKey overload.
                return new MessageBuilder((ResultMessageKey) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ResultMessage getDefaultInstance() {
        return defaultInstance;
    }
}
