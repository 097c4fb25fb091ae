package extractor2;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.List;
import java.util.Map;

import extractors.ExtractorFactoryHelper;

/**
 * ExtractorsFactory used by ExoPlayer to read Matroska content.
 */
public final class MatroskaExtractorsFactory implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    return MatroskaExtractor.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
    // The variant that takes a URI and response headers goes through the shared helper, passing
    // this factory.
    return ExtractorFactoryHelper.createExtractors(this, uri, map);
  }
}
