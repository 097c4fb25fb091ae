/*
 * Exposes ExoPlayer's AC-4 extractor factory as a standalone ExtractorsFactory for sources that
 * use that one format.
 */
package media.extractor2;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.util.Map;


public final class Ac4ExtractorFactory implements ExtractorsFactory {

    public Ac4ExtractorFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return Ac4Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Ignores the URI and map and returns the same extractors as the no-argument form.
        return createExtractors();
    }

}
