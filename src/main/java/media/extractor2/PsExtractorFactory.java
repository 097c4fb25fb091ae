/*
 * Exposes ExoPlayer's PS extractor factory as a standalone ExtractorsFactory for sources that use
 * that one format.
 */
package media.extractor2;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

import java.util.Map;


public final class PsExtractorFactory implements ExtractorsFactory {

    public PsExtractorFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return PsExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Ignores the URI and map and returns the same extractors as the no-argument form.
        return createExtractors();
    }

}
