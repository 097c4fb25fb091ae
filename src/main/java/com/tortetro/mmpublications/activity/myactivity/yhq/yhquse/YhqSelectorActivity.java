/*
 * Shows a list of coupon entries fetched from the server for one product and returns the user's
 * pick to the calling activity. launch starts the screen for a result with request code 24 and a
 * serialized IntentBean. initView reads the product id, product type and current selection from
 * that bean, connects the RecyclerView to YhqSelectorAdapter and calls requestYhqList. The server
 * list is kept in yhqItems while the adapter's rows live in items, and a row tap maps its position
 * back into yhqItems. Tapping the top row or a list row both finish with result code 24, carrying
 * either a none marker or the chosen UseYhqItemBean.
 */
package com.tortetro.mmpublications.activity.myactivity.yhq.yhquse;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.checks.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.yhq.Ans4UseYhqBean;
import com.tortetro.mmpublications.bean.activity.yhq.Ask4UseYhqBean;
import com.tortetro.mmpublications.bean.activity.yhq.UseYhqItemBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.constants.ParamKeys;

public class YhqSelectorActivity extends BaseActivity implements ParamKeys {
    @BindView(R.id.avv)
    public View avv;
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lay1)
    public RelativeLayout lay1_lay;
    @BindView(R.id.none_img_selecter)
    public ImageView none_img_selecter;

    public YhqSelectorAdapter adapter;

    public IntentBean intentBean;
    /**
     * The adapter is given this same list object, so requestYhqList clears and refills it in place
     * rather than replacing it.
     */
    public List<AdapterItem> items = new ArrayList<>(5);
    /**
     * Replaced wholesale by the server's list on each successful response; row clicks index into
     * it and showEmptyView checks its size.
     */
    public List<UseYhqItemBean> yhqItems = new ArrayList<>(5);


    /**
     * Handed to the adapter through setPreLoadNumber during initView.
     */
    public int preLoadNumber = 10;
    public String productId;
    public String productType;
    /**
     * The coupon_code_id of the entry already chosen, or null; buildItems compares it with each
     * bean's getCoupon_code_id to decide which row shows the check mark.
     */
    public String selectedItem;

    /**
     * Both exits of this screen set result code 24, so the caller tells the two choices apart by
     * which extra is present: Type_Selector_Rlt_NONE or Type_Selector_Rlt_Item.
     */
    public static void launch(Activity ct, IntentBean intentBean) {
        Intent intent = new Intent(ct, YhqSelectorActivity.class);
        intent.putExtra("intent", intentBean);
        ct.startActivityForResult(intent, 24);

    }

    public ImmersionBar immersionBar;

    @Override
    public void handleMessage(Message msg) {

    }


    @Override
    public void initView() {
        try {
            setContentView(R.layout.activity_yhqselector_layout);

            ButterKnife.bind(this);
            immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarView(avv)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            // back
            headerLeft.setOnClickListener(v -> finish());

            // Every later step reads this bean; if the extra is missing, the next call throws and
            // the catch below logs it, so the remaining setup does not run.
            intentBean = (IntentBean) getIntent().getSerializableExtra("intent");

            productId = (String) intentBean.getObj("productid");
            productType = (String) intentBean.getObj("productype");
            // Only whether curselectnone is present matters, not its value: any non-null value
            // shows the check mark on the top row.
            if (intentBean.getObj("curselectnone") != null) {
                none_img_selecter.setVisibility(View.VISIBLE);
            } else {
                none_img_selecter.setVisibility(View.GONE);
            }
            if (intentBean.getObj("curselectitem") != null) {
                selectedItem = (String) intentBean.getObj("curselectitem");
            } else {
                selectedItem = null;
            }

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The cast holds because a DefaultItemAnimator was installed two lines above; turning
            // off change animations stops rows flashing when they are rebound.
            DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);

            adapter = new YhqSelectorAdapter(this, items);
            // isFirstOnly(false) lets the item animation run each time a row comes into view, and
            // the adapter's startAnim adds the staggered delay.
            adapter.isFirstOnly(false);
            adapter.setPreLoadNumber(preLoadNumber);

            recyclerView.setAdapter(adapter);

            // Called only after the adapter exists, because the response callback writes into it.
            requestYhqList();


            // The top row stands for choosing nothing, so it returns only the NONE marker extra.
            lay1_lay.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("Type_Selector_Rlt_NONE", "Type_Selector_Rlt_NONE");
                setResult(24, intent);
                finish();
            });

            // The position is used directly as an index into yhqItems, which assumes buildItems
            // produced one row per bean in the same order.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                if (yhqItems.size() > 0) {
                    UseYhqItemBean item = yhqItems.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("Type_Selector_Rlt_Item", item);
                    setResult(24, intent);
                    finish();
                }
            });

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Acts only when yhqItems is empty: it clears the adapter data and installs an inflated
     * placeholder whose txt1 gets a no-entries message. Inflating against the RecyclerView's
     * parent without attaching gives the view layout params that match its container.
     */
    public final void showEmptyView() {
        try {
            if (yhqItems.size() <= 0) {
                adapter.setNewData(null);
                View view = getThis().getLayoutInflater().inflate(R.layout.empty_list_layout, (ViewGroup) recyclerView.getParent(), false);
                TextView tv = view.findViewById(R.id.txt1);
                if (tv != null) {
                    tv.setText("暂无优惠券");
                }
                adapter.setEmptyView(view);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    public final void requestYhqList() {

        Ask4UseYhqBean ask4OrdinaryAlbum = new Ask4UseYhqBean();
        ask4OrdinaryAlbum.setProduct_detail_id(productId);
        ask4OrdinaryAlbum.setProduct_type(productType);
        // The request filters with status 0, the product detail id and the product type taken from
        // the intent.
        ask4OrdinaryAlbum.setStatus("0");

        AppUtils.sharedStore.sendRequest(ask4OrdinaryAlbum, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String tagName, Response ans, NetErrorBean error, Object obj) {
                try {
                    // The response can arrive after the screen has closed; returning here keeps
                    // the callback from touching views that are gone.
                    if (!AppUtils.networkHelper.isActivityAlive(getThis())) {
                        return;
                    }
                    // On a network error only a toast is shown; the list keeps what it had and no
                    // empty view is installed.
                    if (error != null) {
                        AppUtils.showShortToast(error.msg);
                    } else {

                        if (ans != null) {
                            // The cast relies on the shared store answering an Ask4UseYhqBean with
                            // an Ans4UseYhqBean.
                            Ans4UseYhqBean ans4LoopRushData = (Ans4UseYhqBean) ans;

                            if (ans4LoopRushData.getRlt_data() != null) {
                                yhqItems = ans4LoopRushData.getRlt_data();
                                if (yhqItems.size() > 0) {
                                    // buildItems also sets the adapter's selectedPosition from
                                    // selectedItem, and it runs before setNewData rebinds the
                                    // rows.
                                    List<AdapterItem> temp = adapter.buildItems(ans4LoopRushData.getRlt_data(), selectedItem);
                                    items.clear();
                                    items.addAll(temp);
                                    adapter.setNewData(items);
                                } else {
                                    // A null response, null data and an empty list all lead to the
                                    // empty view.
                                    handleEmpty(YhqSelectorActivity.this);
                                }
                            } else {
                                handleEmpty(YhqSelectorActivity.this);
                            }
                        } else {
                            handleEmpty(YhqSelectorActivity.this);
                        }

                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });


    }


    /**
     * Builds a row by putting the given type, status, price, name and validity strings into the
     * item's valueMap under fixed string keys.
     */
    public final AdapterItem buildAdapterItem(String type, String status, String price, String name, String validity) {
        AdapterItem item = new AdapterItem();

        item.valueMap.put("Key_Type", type);
        item.valueMap.put("Type_Status", status);


        item.valueMap.put("Key_PRICE", price);
        item.valueMap.put("Key_Name", name);

        item.valueMap.put("Key_Validity", validity);

        return item;
    }

    /**
     * A static helper that reaches showEmptyView through an explicit activity reference, which is
     * how the anonymous network listener calls it.
     */
    public static void handleEmpty(YhqSelectorActivity act) {
        act.showEmptyView();
    }

}
