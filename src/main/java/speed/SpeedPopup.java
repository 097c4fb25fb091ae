package speed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.binding.SpeedPopupBinding;

import com.tortetro.mmpublications.widget.audiov2.AudioManager;

/**
 * 倍速选择弹窗（0.8X / 1.0X / 1.25X / 1.5X）：选中后设置播放服务的倍速，并把文字交给 listener。
 */
public class SpeedPopup extends PopupWindow {

    public interface SpeedSelectListener {
        void onSpeedSelected(String speed);
    }

    public SpeedPopupBinding binding;

    public SpeedPopup(Context context, final AudioManager audioManager, final SpeedSelectListener listener) {
        super(context);
        binding = SpeedPopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        bind(binding.speed08Layout, 0.8f, audioManager, listener);
        bind(binding.speed10Layout, 1.0f, audioManager, listener);
        bind(binding.speed12Layout, 1.25f, audioManager, listener);
        bind(binding.speed15Layout, 1.5f, audioManager, listener);
    }

    private void bind(View option, final float speed, final AudioManager audioManager, final SpeedSelectListener listener) {
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioManager.setSpeed(speed);
                listener.onSpeedSelected(speed + "X");
                dismiss();
            }
        });
    }

    /** 弹窗显示在 anchor 的正上方（屏幕坐标） */
    public int[] getLocation(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        location[1] -= getContentView().getMeasuredHeight();
        return location;
    }
}
