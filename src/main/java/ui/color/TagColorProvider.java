/*
 * Gives each tag a background colour. Palette colours are handed out in order of first request,
 * and each choice is kept in a static map shared by all instances. applyBackground then paints a
 * rounded-corner background in that colour on a TextView.
 */
package ui.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.DensityUtil;

public class TagColorProvider {
    public static List<String> palette = new ArrayList<>();


    public Context context;

    public static Map<String, String> assignedColors = new HashMap<>();

    // each new tag takes the next palette colour in turn
    public final String colorFor(String tag) {
        if (assignedColors.containsKey(tag)) {
            return assignedColors.get(tag);
        } else {
            // With a ten-entry palette, the eleventh distinct tag finds 10 tags assigned, and 10 %
            // 10 = 0, so it reuses the first colour.
            int index = assignedColors.size() % palette.size();
            assignedColors.put(tag, palette.get(index));
        }
        return assignedColors.get(tag);
    }

    public int cornerRadius = 0;

    public TagColorProvider(Context context) {
        // The palette list is static, so every construction appends these ten entries again.
        palette.add("#85d9a8");
        palette.add("#ff9c3f");
        palette.add("#68a4d7");
        palette.add("#ff7c00");
        palette.add("#4cbbf5");
        palette.add("#ffc467");
        palette.add("#8ac34d");
        palette.add("#ff7383");
        palette.add("#468acb");
        palette.add("#c69ed2");
        this.context = context;
        // A 3 dp radius converted to pixels and truncated to int.
        cornerRadius = Float.valueOf(DensityUtil.dip2px(context, 3f)).intValue();
    }

    public void applyBackground(TextView text, String tag) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(cornerRadius);
        gd.setColor(Color.parseColor(colorFor(tag)));
        text.setBackgroundDrawable(gd);
    }
}
