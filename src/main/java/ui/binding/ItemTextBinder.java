/*
 * Writes a value from an AdapterItem into a TextView of a BaseViewHolder row, chosen by view id
 * and key.
 */
package ui.binding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;

/*
 * Adapter中的视图文本绑定器
 * */
public class ItemTextBinder {
    public AdapterItem item;
    public BaseViewHolder holder;

    /**
     * 初始化
     */
    public ItemTextBinder(BaseViewHolder holder, AdapterItem item){
        this.holder = holder;
        this.item = item;
    }

    /**
     * 绑定文本
     */
    public void bindText(int rid, String key){
        // A missing key sets empty text rather than skipping the view, so a reused row holder does
        // not keep text from an earlier item.
        if(item.get(key) != null)
            holder.setText(rid, item.valueMap.get(key));
        else holder.setText(rid, "");
    }
}
