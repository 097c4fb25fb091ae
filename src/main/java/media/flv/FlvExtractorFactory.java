/*
 * Supplies only FLV extractors, by delegating to the library's own FLV extractor factory. The URI
 * and response headers are ignored, so every input gets the same set.
 */
package media.flv;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.Map;


/**
 * 创建 FLV 提取器的工厂
 */
public final class FlvExtractorFactory implements ExtractorsFactory{
    @Override
    public final Extractor[] createExtractors() {
        return FlvExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(
            Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
