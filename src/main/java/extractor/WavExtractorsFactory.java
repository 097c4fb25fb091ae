/*
 * Supplies ExoPlayer with the extractors made by the WAV extractor's own factory, so every source
 * is parsed as WAV.
 */
package extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Map;


public final class WavExtractorsFactory implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors() {
        return WavExtractor.FACTORY.createExtractors();
	}

    /**
     * The URI and header map are ignored, so every source gets the same WAV extractor set.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
	
}
