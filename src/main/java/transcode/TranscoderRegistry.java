/*
 * Picks a transcoder for a pair of source and result classes from the registered entries, searched
 * in list order. When the wanted result is already a supertype of the source, both lookups return
 * early: getTranscoder gives UnitTranscoder and getTranscodeClasses gives just the result class.
 * Both methods hold the registry's lock.
 */
package transcode;

import java.util.ArrayList;
import java.util.Iterator;

import passthrough.UnitTranscoder;

public final class TranscoderRegistry {
    public final ArrayList transcoders = new ArrayList();

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resultClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> resultClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.transcoder = transcoder;
        }
    }

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> sourceClass, Class<R> resultClass) {
        // For example, going from Bitmap to Object needs no conversion, since Object accepts a
        // Bitmap.
        if (resultClass.isAssignableFrom(sourceClass)) {
            return UnitTranscoder.UNIT_TRANSCODER;
        }
        Iterator it = this.transcoders.iterator();
        while (it.hasNext()) {
            TranscoderEntry<Z, R> entry = (TranscoderEntry) it.next();
            // An entry fits if it accepts the source or a supertype of it and yields the result or
            // a subtype of it; the first fit in registration order wins.
            if (entry.sourceClass.isAssignableFrom(sourceClass) && resultClass.isAssignableFrom(entry.resultClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceClass + " to " + resultClass);
    }

    public final synchronized ArrayList getTranscodeClasses(Class sourceClass, Class resultClass) {
        ArrayList transcodeClasses = new ArrayList();
        if (resultClass.isAssignableFrom(sourceClass)) {
            transcodeClasses.add(resultClass);
            return transcodeClasses;
        }
        Iterator it = this.transcoders.iterator();
        while (it.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) it.next();
            // Unlike getTranscoder, this collects every fit, keeping each result class once in
            // first-seen order, and returns an empty list instead of throwing.
            if (entry.sourceClass.isAssignableFrom(sourceClass) && resultClass.isAssignableFrom(entry.resultClass) && !transcodeClasses.contains(entry.resultClass)) {
                transcodeClasses.add(entry.resultClass);
            }
        }
        return transcodeClasses;
    }
}
