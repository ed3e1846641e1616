package transcode;

import options.Options;

import resource.Resource;

/**
 * Turns a Resource of Z into a Resource of R. BitmapToBytesTranscoder ignores options.
 */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options options);
}
