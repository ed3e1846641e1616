/*
 * Holds a text string, an int count, a language list and an int bit field, and is the one class
 * here that offers parseFrom and field getters. parseFrom passes DEFAULT_INSTANCE, the bytes and
 * an ExtensionRegistryLite to qj.t and casts the outcome; the getters then return the stored
 * fields. p otherwise follows the same dispatch as the sibling classes, naming Request in its
 * field array.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.il;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextDocumentProto extends qj implements MessageLiteOrBuilder {
    private int bitField0;
    private int count;
    private String text;
    private ProtobufList languages;
    private static final TextDocumentProto DEFAULT_INSTANCE = new TextDocumentProto();

    public TextDocumentProto() {
        super();
        // text starts as an empty string and languages as il.t, so getText and getLanguages on a
        // fresh instance return these values rather than null.
        this.text = "";
        this.languages = il.t;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", Request.class};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new TextDocumentProto();
            }
            case 4: {
                return new OptionsBuilder((TextDocumentKey) null);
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

    public static TextDocumentProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) {
        // The cast throws ClassCastException if qj.t returns anything other than a
        // TextDocumentProto.
        return (TextDocumentProto) qj.t(DEFAULT_INSTANCE, bytes, registry);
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
        qj.registerDefaultInstance(TextDocumentProto.class, DEFAULT_INSTANCE);
    }
}
