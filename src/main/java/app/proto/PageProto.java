/*
 * Holds an int rotation, four object fields, an int bit field and a memoized initialization byte,
 * with one DEFAULT_INSTANCE passed to registerDefaultInstance at class load. Unlike the classes
 * that answer operation 1 with a constant, p reports the stored byte there and rewrites it from
 * the default branch, so the answer to operation 1 depends on earlier calls.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.qj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.rc_2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z2_2;

public final class PageProto extends qj implements MessageLiteOrBuilder {
    private int bitField0;
    private rc_2 kind;
    private int rotation;
    private z2_2 size;
    private PageBlock block;
    private h9_2 width;
    private byte memoizedIsInitialized;
    private static final PageProto DEFAULT_INSTANCE = new PageProto();

    public PageProto() {
        super();
        // A new instance starts with 2, which is neither of the values the default branch can
        // store (0 or 1).
        this.memoizedIsInitialized = 2;
    }

    // Answers the runtime's numbered requests: initialized flag, schema, new instance, builder, default instance.
    @Override
    public final Object p(qj message, int operation) {
        int initialized = 0;
        switch (operation - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", TypeVerifier.INSTANCE, "", ""};
                return new jl(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new PageProto();
            }
            case 4: {
                return new OptionsBuilder((Object) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Any operation without its own case lands here, including 2; for example
                // p(nonNullMessage, 2) stores 1, while p(null, 7) stores 0, and both return null.
                if(message != null) {
                    initialized = 1;
                }

                this.memoizedIsInitialized = ((byte)initialized);
                return null;
            }
        }
    }

    public static PageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        qj.registerDefaultInstance(PageProto.class, DEFAULT_INSTANCE);
    }
}
