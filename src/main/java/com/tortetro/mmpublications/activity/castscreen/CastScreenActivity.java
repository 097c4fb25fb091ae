/*
 * Lists the cast devices that DeviceManager knows and lets the user pick one. The pick is stored
 * as the library's current device, and the playing page's extras are forwarded to
 * ScreeningActivity. The devices list is shared by the activity and its adapter, and it is
 * refilled from DeviceManager on create and on every resume.
 */
package com.tortetro.mmpublications.activity.castscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tortetro.mmpublications.activity.BaseActivity;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityCastScreenBinding;
import app.binding.DeviceItemBinding;

/**
 * 投屏：选择电视设备。videoUrl、videoName、videoTime 由播放页传入，选中设备后交给 ScreeningActivity。
 */
public class CastScreenActivity extends BaseActivity {
    public ActivityCastScreenBinding binding;
    /**
     * Backs both the adapter and the click handler, so a list position maps straight to a device.
     */
    public List<ClingDevice> devices = new ArrayList<>();
    public DeviceAdapter adapter = new DeviceAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCastScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvClose.setOnClickListener(v -> finish());
        binding.lv.setAdapter(adapter);
        binding.lv.setOnItemClickListener((parent, view, position, id) -> castTo(devices.get(position)));
        // Starts a search, then shows whatever list DeviceManager holds at that moment; onResume
        // refreshes again, so devices found later appear on the next resume.
        DeviceManager.getInstance().searchDevices();
        refreshDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDevices();
    }

    public final void refreshDevices() {
        devices.clear();
        devices.addAll(DeviceManager.getInstance().getClingDeviceList());
        adapter.notifyDataSetChanged();
    }

    /**
     * 选中设备，开始投屏
     */
    public final void castTo(ClingDevice device) {
        DeviceManager.getInstance().setCurrClingDevice(device);
        Intent intent = new Intent(this, ScreeningActivity.class);
        // Copies every extra of this intent, such as videoUrl, videoName and videoTime, onto the
        // intent for ScreeningActivity.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    public class DeviceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public ClingDevice getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given; the retry control is always hidden in
            // this list.
            DeviceItemBinding item = convertView == null
                    ? DeviceItemBinding.inflate(getLayoutInflater(), parent, false)
                    : DeviceItemBinding.bind(convertView);
            item.deviceName.setText(getItem(position).getName());
            item.retry.setVisibility(View.GONE);
            return item.getRoot();
        }
    }
}
