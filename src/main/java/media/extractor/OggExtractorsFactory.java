package media.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.List;
import java.util.Map;

import media.compat.ExtractorFactoryHelper;

/**
 * {@link ExtractorsFactory} for {@link OggExtractor}
 */
public final class OggExtractorsFactory implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        return OggExtractor.a();
    }

    /**
     * The URI and response headers go to a shared helper, which receives this factory as its
     * source of extractors.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return ExtractorFactoryHelper.createExtractors(this, uri, responseHeaders);
    }

}
