package media.extractor2;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import java.util.Map;

import media.extractor.ExtractorsFactoryDefaults;

public final class TsExtractorFactory implements ExtractorsFactory {

    public TsExtractorFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Both overloads end up creating extractors from TsExtractor.
        return TsExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and map are forwarded together with this factory to the shared default.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

}
