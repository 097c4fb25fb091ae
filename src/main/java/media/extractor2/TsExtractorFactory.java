/*
 * Exposes ExoPlayer's TS extractor factory as a standalone ExtractorsFactory for sources that use
 * that one format.
 */
package media.extractor2;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import java.util.Map;


public final class TsExtractorFactory implements ExtractorsFactory {

    public TsExtractorFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return TsExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and map have no effect, so this gives the same extractors as the no-argument
        // call.
        return createExtractors();
    }

}
