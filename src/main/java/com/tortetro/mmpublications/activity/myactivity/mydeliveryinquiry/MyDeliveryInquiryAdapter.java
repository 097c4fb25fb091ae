/*
 * Turns delivery-inquiry responses into list rows and binds them to the row layout. parseItems
 * flattens each MDIListBean into an AdapterItem map under fixed keys, with formatTime normalising
 * the order date. convert reads those keys back into the row's text views and overrides the number
 * and date rows for orders with status empty or "0". Tapping copytxt opens PostWebViewActivity
 * with the cleaned company and number and a URL built from AppConfig.mobileUrl. startAnim staggers
 * the entry animation of the first five rows.
 */
package com.tortetro.mmpublications.activity.myactivity.mydeliveryinquiry;

import app.AppConfig;
import app.checks.AppUtils;
import app.delivery.inquiry.DeliveryInquiryKeys;
import text.StringUtils;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.bean.home.mydeliveryinquiry.Ans4MydeliveryInquiry;
import com.tortetro.mmpublications.bean.home.mydeliveryinquiry.MDIListBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

public class MyDeliveryInquiryAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants, UI, DeliveryInquiryKeys
{

	public Context context;
	public UIBean uiBean;

	public MyDeliveryInquiryAdapter(Context context, List<AdapterItem> data)
	{
		// Every row is inflated from item_mydeliveryinquiry; the given list becomes the adapter's
		// backing data.
		super(R.layout.item_mydeliveryinquiry, data);
		this.context = context;
	}

	@Override
	public void convert(BaseViewHolder helper, final AdapterItem item)
	{
		TextView Enum_CourseName = ((TextView) helper.getView(R.id.txt1));
		TextView Enum_PackageName = ((TextView) helper.getView(R.id.txt2));
		TextView Enum_delivery_name = ((TextView) helper.getView(R.id.txt3));
		TextView Enum_delivery_phone = ((TextView) helper.getView(R.id.txt5));
		TextView Enum_delivery_no = ((TextView) helper.getView(R.id.txt6));
		TextView Enum_order_date = ((TextView) helper.getView(R.id.txt7));
		TextView Enum_delivery_address = ((TextView) helper.getView(R.id.txt8));
		TextView Enum_delivery_no_company = ((TextView) helper.getView(R.id.txt9));
		TextView copytxt = ((TextView) helper.getView(R.id.copytxt));

		// String concatenation turns a missing map value into the text "null" after the label.
		Enum_CourseName.setText("课程名称:  " + item.valueMap.get("Enum_CourseName"));

		Enum_PackageName.setText("套餐名称:  " + item.valueMap.get("Enum_PackageName"));

		Enum_delivery_name.setText("收件人:  " + item.valueMap.get("Enum_delivery_name"));

		Enum_delivery_phone.setText("电话:  " + item.valueMap.get("Enum_delivery_phone"));

		Enum_delivery_address.setText(item.valueMap.get("Enum_delivery_address"));

		// Empty or null values show the label with nothing after it.
		if (TextUtils.isEmpty(item.valueMap.get("Enum_delivery_no")))
			Enum_delivery_no.setText("快递单号:  ");
		else
			Enum_delivery_no.setText("快递单号:  " + item.valueMap.get("Enum_delivery_no"));

		if (TextUtils.isEmpty(item.valueMap.get("Enum_delivery_no_company")))
			Enum_delivery_no_company.setText("快递公司:  ");
		else
			Enum_delivery_no_company.setText("快递公司:  " + item.valueMap.get("Enum_delivery_no_company"));

		if (TextUtils.isEmpty(item.valueMap.get("Enum_order_date")))
			Enum_order_date.setText("订单时间:  ");
		else
			Enum_order_date.setText("订单时间:  " + item.valueMap.get("Enum_order_date"));

		// Orders with status empty or "0" reuse the number row for the status text and blank the
		// date row, replacing what was set above.
		if (AppUtils.isEmpty(item.get("Enum_order_status")) || item.get("Enum_order_status").equals("0"))
		{
			Enum_delivery_no.setVisibility(View.VISIBLE);
			Enum_delivery_no.setText("订单状态: 未发货");
			Enum_order_date.setText("订单时间:  ");
		}

		copytxt.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String delivery_company = item.valueMap.get("Enum_delivery_no_company");
				String delivery_no = item.valueMap.get("Enum_delivery_no");

				// Both company and number must be non-empty; otherwise only a toast is shown.
				if (!(TextUtils.isEmpty(delivery_company) || TextUtils.isEmpty(delivery_no)))
				{
					if (!TextUtils.isEmpty(delivery_company))
					{
						// Strips ASCII and curly double quotes, full-width and ASCII commas, and
						// spaces, so "\"SF\", " becomes "SF". None of these characters is special
						// in a regex.
						delivery_company = delivery_company.replaceAll("\"", "");
						delivery_company = delivery_company.replaceAll("“", "");
						delivery_company = delivery_company.replaceAll("”", "");
						delivery_company = delivery_company.replaceAll("，", "");
						delivery_company = delivery_company.replaceAll(",", "");
						delivery_company = delivery_company.replaceAll(" ", "");
					}

					if (!TextUtils.isEmpty(delivery_no))
					{
						delivery_no = delivery_no.replaceAll("\"", "");
						delivery_no = delivery_no.replaceAll("“", "");
						delivery_no = delivery_no.replaceAll("”", "");
						delivery_no = delivery_no.replaceAll("，", "");
						delivery_no = delivery_no.replaceAll(",", "");
						delivery_no = delivery_no.replaceAll(" ", "");
					}

					Intent intent = new Intent(context, PostWebViewActivity.class);
					intent.putExtra("delivery_company", delivery_company);
					intent.putExtra("delivery_no", delivery_no);
					// The target URL is AppConfig.mobileUrl followed by a fixed path; the tracking
					// page itself is loaded by PostWebViewActivity.
					intent.putExtra("url", AppConfig.mobileUrl + "/mobile/kd/kd.do");
					context.startActivity(intent);
				}
				else
				{
					AppUtils.showShortToast("暂无物流信息");
				}
			}
		});
	}

	/**
	 * Re-renders a timestamp without its fraction-of-second part. If parsing or formatting throws,
	 * the exception is logged and the input string is returned unchanged.
	 */
	public final String formatTime(String time)
	{
		try
		{
			time = StringUtils.formatDate(StringUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss.S"), "yyyy-MM-dd HH:mm:ss");
		}
		catch (Exception ex)
		{
			AppUtils.logException(ex);
		}

		return time;
	}

	/**
	 * Always returns a list, never null. It is empty when the response, its data or its list is
	 * null.
	 */
	public List<AdapterItem> parseItems(Ans4MydeliveryInquiry ans)
	{
		List<AdapterItem> items;

		items = new ArrayList<>();

		if (ans != null && ans.getRlt_data() != null && ans.getRlt_data().getList() != null)
		{
			List<MDIListBean> list = ans.getRlt_data().getList();
			for (MDIListBean bean : list)
			{
				try
				{
					String order_date = bean.getOrder_date();

					// Only non-empty dates go through formatTime; others are stored as received.
					if (AppUtils.isNotEmpty(bean.getOrder_date()))
						order_date = formatTime(bean.getOrder_date());

					AdapterItem item = new AdapterItem();
					item.valueMap.put("Enum_CourseName", bean.getCourse_name());
					item.valueMap.put("Enum_PackageName", bean.getPackage_name());
					item.valueMap.put("Enum_delivery_name", bean.getDelivery_name());
					// Address is province, city, district and street joined with no separator; a
					// null part appears as "null".
					item.valueMap.put("Enum_delivery_address", bean.getProvince_name()+bean.getCity_name()+bean.getDistrict_name()+bean.getDelivery_address());
					item.valueMap.put("Enum_delivery_phone", bean.getDelivery_phone());
					item.valueMap.put("Enum_order_status", bean.getDelivery_status());
					// Only status "1" keeps company, number and date. Other statuses blank number
					// and date and leave company unset. A null status throws here, and the catch
					// logs it and drops that bean.
					if (bean.getDelivery_status().equals("1"))
					{
						item.valueMap.put("Enum_delivery_no_company", bean.getDelivery_company());
						item.valueMap.put("Enum_delivery_no", bean.getDelivery_no());
						item.valueMap.put("Enum_order_date", order_date);
					}
					else
					{
						item.valueMap.put("Enum_delivery_no", "");
						item.valueMap.put("Enum_order_date", "");
					}

					items.add(item);
				}
				catch (Exception ex)
				{
					AppUtils.logException(ex);
				}
			}
		}

		return (items);
	}

	@Override
	public void startAnim(Animator anim, int index)
	{
		super.startAnim(anim, index);
		// Rows 0 to 4 get a delay of index × 30 ms, so row 3 starts 90 ms late; later rows keep
		// the default.
		if (index < 5)
		{
			anim.setStartDelay(index * 30);
		}
	}
}
