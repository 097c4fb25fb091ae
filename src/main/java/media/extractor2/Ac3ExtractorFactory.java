/*
 * Exposes ExoPlayer's AC-3 extractor factory as its own ExtractorsFactory, so a player can be
 * restricted to that one format.
 */
package media.extractor2;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

import java.util.Map;


public final class Ac3ExtractorFactory implements ExtractorsFactory {

    public Ac3ExtractorFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return Ac3Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and map are ignored, so the result matches the no-argument call.
        return createExtractors();
    }
}
