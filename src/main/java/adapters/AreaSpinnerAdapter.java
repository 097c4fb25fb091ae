/*
 * Supplies spinner rows for a three-level province, city and district hierarchy held in one
 * Ans4AreaRltData tree. setData picks the tree and the level, and setSelection names the province
 * and city that narrow it. getCount and getItemText walk the tree the same way to reach one list,
 * so both need setData first, and the city and district levels also need setSelection. A province
 * or city that matches no short name gives zero rows and null text.
 */
package adapters;

import android.content.Context;

import com.tortetro.mmpublications.bean.area.Ans4AreaRltData;
import com.tortetro.mmpublications.bean.area.AreaItem;
import com.tortetro.mmpublications.bean.area.CityAreaItem;
import com.tortetro.mmpublications.bean.area.ProvinceAreaItem;

import java.util.List;

/**
 * 地区选择框适配器类
 */
public class AreaSpinnerAdapter extends TextSpinnerAdapter {
    public static final int PROVINCE_LEVEL = 1; //省
    public static final int CITY_LEVEL = 2; //市
    public static final int AREA_LEVEL = 3; //区

    public Ans4AreaRltData areaData;

    public String provinceName; //所选省
    public String cityName; //所选城市

    /**
     * Only 1, 2 and 3 pick a list; any other value makes getCount return 0 and getItemText return
     * null.
     */
    public int level;

    public AreaSpinnerAdapter(Context context) {
        super(context);
    }

    public AreaSpinnerAdapter(Context context, int resource) {
        super(context, resource);
    }

    public AreaSpinnerAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public void setData(Ans4AreaRltData data, int level) {
        this.areaData = data;
        this.level = level;
    }

    /**
     * Changes only the fields read later and sends no notification, so a caller that needs the
     * spinner redrawn must call notifyDataSetChanged itself.
     */
    public void setSelection(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    @Override
    public CharSequence getItemText(int position) {
        if (level == PROVINCE_LEVEL) {
            return areaData.getList().get(position).getShort_name(); //全国时的级别
        } else if (level == CITY_LEVEL) {
            List<ProvinceAreaItem> list = areaData.getList();
            for (ProvinceAreaItem item : list) { //属于XX市的级别
                // Matching is by exact short name and the first matching province wins; for
                // example, with provinceName set to a province holding three cities, getCount
                // returns 3 and position 1 gives the second city's short name.
                if (item.getShort_name().equals(provinceName)) {
                    return item.getArealist().get(position).getShort_name();
                }
            }
        } else if (level == AREA_LEVEL) {
            List<ProvinceAreaItem> list = areaData.getList();
            for (ProvinceAreaItem item : list) { //属于XX区的级别
                if (item.getShort_name().equals(provinceName)) {
                    List<CityAreaItem> cityList = item.getArealist();
                    for (CityAreaItem cityItem : cityList) {
                        // The district list is found by matching the province first and then the
                        // city inside it, so a city name that exists only under another province
                        // yields nothing.
                        if (cityItem.getShort_name().equals(cityName)) {
                            AreaItem areaItem = cityItem.getArealist().get(position);
                            return areaItem.getShort_name();
                        }
                    }
                }
            }
        }

        return null;
    }

    @Override
    public int getCount() {
        if (level == PROVINCE_LEVEL) {
            return areaData.getList().size(); //全国时地区数据的大小
        } else if (level == CITY_LEVEL) {
            List<ProvinceAreaItem> list = areaData.getList();
            for (ProvinceAreaItem item : list) { //属于XX市的地区数据数量
                if (item.getShort_name().equals(provinceName)) {
                    return item.getArealist().size();
                }
            }
        } else if (level == AREA_LEVEL) {
            List<ProvinceAreaItem> list = areaData.getList();
            for (ProvinceAreaItem item : list) { //属于XX区的地区数据数量
                if (item.getShort_name().equals(provinceName)) {
                    List<CityAreaItem> cityList = item.getArealist();
                    for (CityAreaItem cityItem : cityList) {
                        if (cityItem.getShort_name().equals(cityName)) {
                            return cityItem.getArealist().size();
                        }
                    }
                }
            }
        }
        return 0;
    }
}
