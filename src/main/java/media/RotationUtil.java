package media;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.s_2;

import x.d_2;

public final class RotationUtil {

    public static void updateRotation(@NonNull s_2.a_2<?, ?, ?> usecaseBuilder, int targetRotation) {
        ImageOutputConfig imageOutputConfig = (ImageOutputConfig) usecaseBuilder.o();
        // -1 marks a rotation that is not set
        int configTargetRotation = imageOutputConfig.F(-1);

        // Writes the target when none was set or it differs; an unchanged rotation is left alone.
        if (configTargetRotation == -1
                || configTargetRotation != targetRotation) {
            ((ImageOutputConfig.a_2<?>) usecaseBuilder).f(targetRotation);
        }

        // A size swap needs both the old and the new rotation to be known.
        if (configTargetRotation != -1
                && targetRotation != -1
                && configTargetRotation != targetRotation) {
            // Swap width and height
            int diff = Math.abs(d_2.c(configTargetRotation)
                    - d_2.c(targetRotation));
            // Swaps only when diff % 180 is 90: diff 270 swaps, diff 180 keeps the size.
            if (90 == diff % 180) {
                Size targetSize = imageOutputConfig.N(null);
                if (targetSize != null) {
                    ((ImageOutputConfig.a_2<?>) usecaseBuilder)
                            .m(new Size(targetSize.getHeight(),
                                    targetSize.getWidth()));
                }
            }
        }
    }
}
