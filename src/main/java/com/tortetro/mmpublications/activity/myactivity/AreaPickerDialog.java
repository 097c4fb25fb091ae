/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and district, filled
 * from the area tree returned by AppCache.getCountryAreaInfo(). AreaPickerHolder.show inflates the
 * sheet and calls createPickerView, which loads the data, sets up the wheels and restores an
 * earlier choice; show then displays the dialog and attaches the cancel and confirm handlers. Two
 * change listeners keep the lower wheels in step: a province change rebuilds the city and district
 * adapters, and a city change rebuilds only the district adapter. On confirm, the three current
 * wheel indexes are read back into a SelectedAreaBean that is stored in
 * AddresschangeActivity.selectedArea.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.area.Ans4AreaRltData;
import com.tortetro.mmpublications.bean.area.AreaItem;
import com.tortetro.mmpublications.bean.area.CityAreaItem;
import com.tortetro.mmpublications.bean.area.ProvinceAreaItem;
import com.tortetro.mmpublications.bean.area.SelectedAreaBean;
import com.tortetro.mmpublications.widget.WheelView;

import app.ui.OnWheelChangedListener2;

import adapters.AreaSpinnerAdapter;

import app.common.AppCache;

/**
 * Plain Dialog subclass exposing the three standard Dialog constructors; all picker behaviour
 * lives in the nested AreaPickerHolder.
 */
public class AreaPickerDialog extends Dialog {
    public AreaPickerDialog(Context context) {
        super(context);
    }

    public AreaPickerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public AreaPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Callback passed to show; refreshArea runs only after a confirmed pick has been written to
     * AddresschangeActivity.selectedArea, so the callback can read the result from there.
     */
    public interface OnAreaPickedListener {
        public void refreshArea();
    }

    /**
     * Holds the views, adapters and area data for one picker; the listeners below read these
     * fields, so they only work once createPickerView has assigned the wheels and areaData.
     */
    public static class AreaPickerHolder {
        public AreaSpinnerAdapter districtAdapter;
        public AreaSpinnerAdapter cityAdapter;
        public AreaSpinnerAdapter provinceAdapter;
        // 省级WheelView
        public WheelView provinceWheel;
        // 城市级WheelView
        public WheelView cityWheel;
        // 地区级WheelView
        public WheelView districtWheel;
        /**
         * Assigned by show before it calls createPickerView, which inflates the wheel layout with
         * it.
         */
        public LayoutInflater inflater = null;
        /**
         * Must be an Activity, because show casts it to read the display metrics.
         */
        public Context context;
        public View contentView;
        public TextView tvCancel, tvConfirm;

        /**
         * The adapters' text size; how many rows a wheel shows is the 5 given to setVisibleItems.
         */
        public final int textSize = 20;

        // 地区选择 数据源
        public Ans4AreaRltData areaData;
        public LinearLayout llContainer;// 地区选择容器

        public AreaPickerHolder(Context context) {
            this.context = context;
        }

        /**
         * Builds, shows and returns the dialog; selectedYearDate is the previously chosen area
         * text, passed through to createPickerView so the wheels can be restored to it.
         */
        public AreaPickerDialog show(OnAreaPickedListener pickedListener, String selectedYearDate) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            AreaPickerDialog dialog = new AreaPickerDialog(context, R.style.ActionSheet);
            LinearLayout sheetLayout = (LinearLayout) inflater
                    .inflate(R.layout.areadialog_layout, null);

            // The screen width in pixels becomes the sheet's minimum width, so the sheet spans the
            // whole display.
            Activity activity = (Activity) context;
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            sheetLayout.setMinimumWidth(dm.widthPixels);

            // Gravity.BOTTOM anchors the window to the bottom edge; these attributes are applied
            // through onWindowAttributesChanged only after the picker view has been added.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = -1000; // 新位置Y坐标
            lp.gravity = Gravity.BOTTOM;

            // 地区选择器
            llContainer = (LinearLayout) sheetLayout.findViewById(R.id.ll);
            // createPickerView fills areaData and the three wheel fields that the confirm handler
            // and both change listeners read.
            llContainer.addView(createPickerView(selectedYearDate));
            dialog.onWindowAttributesChanged(lp);

            dialog.setContentView(sheetLayout);
            dialog.show();

            tvCancel = (TextView) sheetLayout.findViewById(R.id.tv_cancle);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            tvConfirm = (TextView) sheetLayout.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The province and city indexes are used without a bounds check here; only the
                    // district index is clamped, so a stale index of 7 on a city with 3 districts
                    // becomes 0. Any exception, such as an out-of-range city index, is logged,
                    // nothing is stored and the dialog stays open.
                    try {
                        SelectedAreaBean selectedArea = new SelectedAreaBean();
                        selectedArea.setProvincename(areaData.getList().get(provinceWheel.getCurrentItem()).getShort_name());
                        selectedArea.setProvincecode(areaData.getList().get(provinceWheel.getCurrentItem()).getArea_code());
                        CityAreaItem cityInfo = areaData.getList().get(provinceWheel.getCurrentItem()).getArealist().get(cityWheel.getCurrentItem());// 当前的市

                        if (districtWheel.getCurrentItem() < 0 || districtWheel.getCurrentItem() >= cityInfo.getArealist().size()) {
                            districtWheel.setCurrentItem(0);
                        }

                        AreaItem distrinctInfo = cityInfo.getArealist().get(districtWheel.getCurrentItem());
                        selectedArea.setCityname(cityInfo.getShort_name());
                        selectedArea.setCitycode(cityInfo.getArea_code());
                        selectedArea.setDistinctcode(distrinctInfo.getArea_code());
                        selectedArea.setDistinctname(distrinctInfo.getShort_name());
                        // The result goes into a static field of AddresschangeActivity rather than
                        // being returned; the listener is notified next and the dialog is
                        // dismissed last.
                        AddresschangeActivity.selectedArea = selectedArea;
                        pickedListener.refreshArea();
                        dialog.dismiss();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
            });
            return dialog;
        }

        /**
         * Fires on each province wheel change. An out-of-range province or city index is reset to
         * 0, and then new city and district adapters are attached for the new province and its
         * current city. For example, moving from a province whose city index is 8 to one with 3
         * cities resets the city wheel to 0, and the district wheel is always reset to 0.
         */
        public OnWheelChangedListener2 provinceListener = new OnWheelChangedListener2() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                try {
                    int newProvinceIndex = provinceWheel.getCurrentItem();
                    if (newProvinceIndex < 0 || newProvinceIndex >= areaData.getList().size()) {
                        AppUtils.logGxtInfo("省级微调整 " + newProvinceIndex + " " + areaData.getList().size());
                        provinceWheel.setCurrentItem(0);
                        newProvinceIndex = 0;
                    }

                    ProvinceAreaItem newProvince = areaData.getList().get(newProvinceIndex);
                    if (cityWheel.getCurrentItem() < 0 || cityWheel.getCurrentItem() >= newProvince.getArealist().size()) {
                        AppUtils.logGxtInfo("市级微调整 " + cityWheel.getCurrentItem() + " " + newProvince.getArealist().size());
                        cityWheel.setCurrentItem(0);
                    }

                    CityAreaItem newCity = newProvince.getArealist().get(cityWheel.getCurrentItem());
                    // The adapter is recreated rather than refreshed; setSelection after
                    // setViewAdapter picks which province's cities it lists.
                    cityAdapter = new AreaSpinnerAdapter(context);
                    cityAdapter.setData(areaData,  2);
                    cityWheel.setViewAdapter(cityAdapter);
                    cityAdapter.setSelection(newProvince.getShort_name(), "");

                    // The district index is reset before the new adapter is attached, so the
                    // district wheel starts at the first entry of the new list.
                    districtWheel.setCurrentItem(0);
                    districtAdapter = new AreaSpinnerAdapter(context);
                    districtAdapter.setData(areaData,  3);
                    districtWheel.setViewAdapter(districtAdapter);
                    districtAdapter.setSelection(newProvince.getShort_name(), newCity.getShort_name());
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            // Nothing happens at scroll end; all updates are made in onChanged.
            public void onScrollingFinished(WheelView wheel) {
            }
        };
        /**
         * Fires on each city wheel change. It applies the same bounds checks as the province
         * listener but keeps the city adapter, rebuilds only the district adapter for the current
         * province and city, and resets the district wheel to 0.
         */
        public OnWheelChangedListener2 cityListener = new OnWheelChangedListener2() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                try {
                    if (provinceWheel.getCurrentItem() < 0 || provinceWheel.getCurrentItem() >= areaData.getList().size()) {
                        AppUtils.logGxtInfo("省级微调整 " + provinceWheel.getCurrentItem() + " " + areaData.getList().size());
                        provinceWheel.setCurrentItem(0);
                    }

                    ProvinceAreaItem newProvince = areaData.getList().get(provinceWheel.getCurrentItem());
                    if (cityWheel.getCurrentItem() < 0 || cityWheel.getCurrentItem() >= newProvince.getArealist().size()) {
                        AppUtils.logGxtInfo("市级微调整 " + cityWheel.getCurrentItem() + " " + newProvince.getArealist().size());
                        cityWheel.setCurrentItem(0);
                    }

                    districtWheel.setCurrentItem(0);
                    CityAreaItem newCity = newProvince.getArealist().get(cityWheel.getCurrentItem());
                    districtAdapter = new AreaSpinnerAdapter(context);
                    districtAdapter.setData(areaData, 3);
                    districtWheel.setViewAdapter(districtAdapter);
                    AppUtils.logGxtInfo("当前地区 " + districtWheel.getCurrentItem());
                    districtAdapter.setSelection(newProvince.getShort_name(), newCity.getShort_name());
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            public void onScrollingFinished(WheelView wheel) {
            }
        };

        /**
         * Loads areaData, inflates the three-wheel layout and gives each wheel its own adapter
         * built at level 1, 2 or 3, a shared text size and five visible rows. Only the province
         * wheel is cyclic. The city and district adapters start with selections on the literal
         * names passed to setSelection, and contentView is returned for show to add to its
         * container.
         */
        public final View createPickerView(String selectedYearDate) {
            // Load area data
            areaData = AppCache.getCountryAreaInfo();

            // Inflat the wheel view from xml file
            contentView = inflater.inflate(R.layout.wheel_date_picker, null);

            provinceWheel = (WheelView) contentView.findViewById(R.id.year);
            cityWheel = (WheelView) contentView.findViewById(R.id.month);
            districtWheel = (WheelView) contentView.findViewById(R.id.day);

            // 省级列表
            provinceAdapter = new AreaSpinnerAdapter(context);
            provinceAdapter.setData(areaData,  1);
            provinceAdapter.setTextSize(textSize);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(true);
            provinceWheel.addChangingListener(provinceListener);
            provinceWheel.setVisibleItems(5);

            // 城市列表
            cityAdapter = new AreaSpinnerAdapter(context);
            cityAdapter.setData(areaData,  2);
            cityAdapter.setTextSize(textSize);
            cityAdapter.setSelection("北京", "");
            // Only the province and city wheels get change listeners; the district wheel has none
            // because no wheel depends on it.
            cityWheel.addChangingListener(cityListener);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);

            // 地区（郊区）列表
            districtAdapter = new AreaSpinnerAdapter(context);
            districtAdapter.setData(areaData,  3);
            districtAdapter.setTextSize(textSize);
            districtAdapter.setSelection("北京", "北京市");
            districtWheel.setViewAdapter(districtAdapter);
            districtWheel.setCyclic(false);
            districtWheel.setVisibleItems(5);

            // 恢复已选择的地址
            if (StringUtils.isNotEmpty(selectedYearDate) && !selectedYearDate.equals("请点击选择送货区域")) {
                // Restores the wheels by string matching. Province i matches when selectedYearDate
                // starts with its short name, city j when it starts with the province name
                // followed by the city name, and district k when it ends with the district name.
                // Each loop stops at its first match, and if no province matches, the wheels keep
                // the defaults set above.
                for (int i = 0; i < areaData.getList().size(); i++) {
                    if (selectedYearDate.startsWith(areaData.getList().get(i).getShort_name())) {
                        provinceWheel.setCurrentItem(i);

                        // The city adapter is recreated after setCurrentItem so its selection uses
                        // the province just restored; the district adapter is handled the same way
                        // once a city matches.
                        cityAdapter = new AreaSpinnerAdapter(context);
                        cityAdapter.setData(areaData, 2);
                        cityWheel.setViewAdapter(cityAdapter);
                        cityAdapter.setSelection(areaData.getList().get(provinceWheel.getCurrentItem()).getShort_name(), "");

                        for (int j = 0; j < areaData.getList().get(provinceWheel.getCurrentItem()).getArealist().size(); j++) {
                            if (selectedYearDate.startsWith(areaData.getList().get(i).getShort_name()
                                    + areaData.getList().get(i).getArealist().get(j).getShort_name())) {
                                cityWheel.setCurrentItem(j);

                                districtAdapter = new AreaSpinnerAdapter(context);
                                districtAdapter.setData(areaData, 3);
                                districtWheel.setViewAdapter(districtAdapter);
                                districtAdapter.setSelection(areaData.getList().get(provinceWheel.getCurrentItem()).getShort_name(), areaData.getList().get(provinceWheel.getCurrentItem()).getArealist().get(cityWheel.getCurrentItem()).getShort_name());

                                // District matching uses endsWith, so only the tail of
                                // selectedYearDate has to equal a district's short name.
                                for (int k = 0; k < areaData.getList().get(provinceWheel.getCurrentItem()).getArealist().get(cityWheel.getCurrentItem()).getArealist().size(); k++) {
                                    if (selectedYearDate.endsWith(areaData.getList().get(provinceWheel.getCurrentItem()).getArealist().get(cityWheel.getCurrentItem()).getArealist().get(k).getShort_name())) {
                                        districtWheel.setCurrentItem(k);
                                        break;
                                    }
                                }

                                break;
                            }
                        }

                        break;
                    }
                }
            }

            return contentView;
        }
    }
}
