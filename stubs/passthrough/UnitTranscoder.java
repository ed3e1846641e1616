// Stand-in for Glide's UnitTranscoder (com.bumptech.glide.load.resource.transcode), whose shared
// instance is private in the library: transcode/TranscoderRegistry reads it as UNIT_TRANSCODER. It
// hands back the resource it is given.
package passthrough;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import transcode.ResourceTranscoder;

public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    @SuppressWarnings("rawtypes")
    public static final UnitTranscoder UNIT_TRANSCODER = new UnitTranscoder<Object>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
