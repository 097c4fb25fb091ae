package media.flv;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.Map;

import media.ExtractorFactoryHelper;

/**
 * 创建 FLV 提取器的工厂
 */
public final class FlvExtractorFactory implements ExtractorsFactory{
    /**
     * Builds the FLV extractors without using a URI or response headers.
     */
    @Override
    public final Extractor[] createExtractors() {
        return FlvExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(
            Uri uri, Map responseHeaders) {
        // Passes this factory, the URI and the response headers to the shared helper instead of
        // building extractors here.
        return ExtractorFactoryHelper.createExtractors(this, uri, responseHeaders);
    }
}
