/*
 * Dialog shown through PermissionX to explain which permissions are missing and point the user to
 * system settings. The constructor takes the permission list, which is returned to the library and
 * turned into readable names in the message text. The positive and negative buttons come from the
 * view binding, so they exist only between onCreateView and onDestroyView. onStart sizes and
 * centres the window before the dialog appears.
 */
package permission;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DialogRequestBinding;

import java.util.List;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

/**
 * 解释权限的弹窗
 */
public class PermissionRationale extends RationaleDialogFragment {

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return binding.settingButton;
    }

    @Nullable
    @Override
    public View getNegativeButton() {
        return binding.cancelButton;
    }

    /**
     * 请求申请的权限名称
     */
    public final List<String> permissions;

    public DialogRequestBinding binding;

    public PermissionRationale(List<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * Maps each known permission to a bracketed label in list order and skips any other. For
     * example, CAMERA then RECORD_AUDIO gives "[相机][录音]", while null, empty or all-unknown input
     * gives "".
     */
    public final String describePermissions(List<String> permissions) {
        if (permissions == null || permissions.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                sb.append("[相机]");
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                sb.append("[存储卡读取]");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                sb.append("[录音]");
            }else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                sb.append("[读取手机状态]");
            }
        }
        return sb.toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The transparent window background means only the inflated layout's own drawing shows
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DialogRequestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.contentText.setText("获取权限失败,请在系统设置中开启"+describePermissions(permissions) +"权限后再使用该功能。");
    }

    @Override
    public void onStart() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向

        Window dialogWindow = getDialog().getWindow();
        WindowManager m = dialogWindow.getWindowManager();

        Point size = new Point();
        Display d = m.getDefaultDisplay();

        d.getSize(size);

        // In landscape the width is 88% of the display's y size, and in portrait 88% of its x
        // size. On a 1080 by 2340 screen both cases give 950 px. Any other orientation keeps the
        // current width.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            dialogWindow.getAttributes().width = (int) (size.y * 0.88F);
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            dialogWindow.getAttributes().width = (int) (size.x * 0.88F);
        }
        dialogWindow.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        // The attributes are set before super.onStart, which shows the dialog, so it appears
        // already sized.
        super.onStart();
    }

}
