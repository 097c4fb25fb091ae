/*
 * Sets a use case builder's target rotation and, when a rotation already set differs from the new
 * one by an odd number of quarter turns, swaps the width and height of any target resolution on
 * the builder so the size follows the new orientation.
 */
package media;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

public final class RotationUtil {

    public static void updateRotation(@NonNull UseCaseConfig.Builder<?, ?, ?> usecaseBuilder, int targetRotation) {
        ImageOutputConfig imageOutputConfig = (ImageOutputConfig) usecaseBuilder.getUseCaseConfig();
        // -1 marks a rotation that is not set
        int configTargetRotation = imageOutputConfig.getTargetRotation(-1);

        if (configTargetRotation == -1
                || configTargetRotation != targetRotation) {
            ((ImageOutputConfig.Builder<?>) usecaseBuilder).setTargetRotation(targetRotation);
        }

        // configTargetRotation was read before the setter above, so it still holds the old
        // rotation, and a swap is only considered when both old and new are real rotations.
        if (configTargetRotation != -1
                && targetRotation != -1
                && configTargetRotation != targetRotation) {
            // Swap width and height
            int diff = Math.abs(CameraOrientationUtil.surfaceRotationToDegrees(configTargetRotation)
                    - CameraOrientationUtil.surfaceRotationToDegrees(targetRotation));
            // Example: old 0° and new 90° give diff 90, and 90 % 180 = 90, so the size swaps; 90°
            // to 270° gives 180, remainder 0, so it stays.
            if (90 == diff % 180) {
                Size targetSize = imageOutputConfig.getTargetResolution(null);
                if (targetSize != null) {
                    ((ImageOutputConfig.Builder<?>) usecaseBuilder)
                            .setTargetResolution(new Size(targetSize.getHeight(),
                                    targetSize.getWidth()));
                }
            }
        }
    }
}
