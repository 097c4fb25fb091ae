/*
 * Plain holder that pairs a selected flag with a list of picked LocalMedia items; the no-argument
 * constructor leaves the flag false and the list null.
 */
package app.media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 媒体选择结果
 */
public class MediaSelection {
  /**
   * 选择标识
   */
  public boolean selected;
  /**
   * 已选媒体集合
   */
  public List<LocalMedia> medias;

  public MediaSelection() {
    super();
  }

  public MediaSelection(boolean selected, List<LocalMedia> medias) {
    super();
    this.selected = selected;
    this.medias = medias;
  }

}
