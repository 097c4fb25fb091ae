package style;

import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * 图片选择器的界面样式。
 */
public class PickerStyles {

    public static PictureParameterStyle getStyle() {
        return PictureParameterStyle.ofDefaultStyle();
    }
}
