/*
 * Binds VerificationItem rows in which a value of -1 marks an empty slot. Values are filled into
 * empty slots one at a time in list order, and every entered value is compared with its answer.
 * resetAnswers empties all slots again.
 */
package com.tortetro.mmpublications.activity.login

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tortetro.mmpublications.R
import model.VerificationItem
import app.ui.helpers.setGone
import app.ui.helpers.setInvisible
import app.ui.helpers.setVisible
import java.util.ArrayList

class VerificationAdapter(
    val context: Context,
    show: ArrayList<VerificationItem>
) : BaseQuickAdapter<VerificationItem, BaseViewHolder>(R.layout.item_number_verification, show) {
    override fun convert(helper: BaseViewHolder?, item: VerificationItem?) {
        val tvChinese = helper!!.getView<TextView>(R.id.tv_chinese_character)
        val tvNumber = helper.getView<TextView>(R.id.tv_number)
        val viewEmpty = helper.getView<View>(R.id.view_empty)
        item?.let {
            tvChinese.text = item.text
            // For an empty slot, the placeholder view is shown and the number view is gone.
            if (item.value == -1){
                viewEmpty.setVisible()
                tvNumber.setGone()
            }else{
                viewEmpty.setInvisible()
                tvNumber.setVisible()
                tvNumber.text = item.value.toString()
            }
        }
    }

    /**
     * 重置数据
     */
    fun resetAnswers() {
        data.forEach {
            it.value = -1
        }
        notifyDataSetChanged()
    }

    /**
     * 填充空缺的地方 返回值为是否全部填好了
     */
    fun fillFirstEmpty(value: Int): Boolean {
        // Only the first empty slot takes the value. The result is true when that slot is the last
        // one, so with 4 items, filling index 3 gives true and filling index 1 gives false. With
        // no empty slot, nothing changes and true is returned.
        data.forEachIndexed { index, verificationItem ->
            if (verificationItem.value == -1) {
                verificationItem.value = value
                notifyItemChanged(index)
                return index == data.size-1
            }
        }
        return true
    }
    /**
     * 是否全部正确
     */
    fun isAllCorrect(): Boolean {
        data.forEach {
            // An empty slot holds -1, so it fails the check unless its answer is also -1.
            if (it.value != it.answer) return false
        }
        return true
    }
}
