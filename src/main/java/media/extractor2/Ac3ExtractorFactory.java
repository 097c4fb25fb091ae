package media.extractor2;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

import java.util.Map;

import media.extractor.ExtractorsFactoryDefaults;

public final class Ac3ExtractorFactory implements ExtractorsFactory {

    public Ac3ExtractorFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Both overloads end up creating extractors from Ac3Extractor.
        return Ac3Extractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and map are forwarded together with this factory to the shared default.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
