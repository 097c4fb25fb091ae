/*
 * Binds each Lessonlistinfo to an item_lesson_list row as BaseQuickAdapter calls convert per item.
 * It fills the name, description, a period count with a "课" suffix, and a rounded image. The name
 * colour depends on learnStatus, which is shared by every row, so set it before the list is bound
 * or refreshed.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursedetailist.lession.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.checks.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tortetro.mmpublications.R
import com.tortetro.mmpublications.bean.course.Lessonlistinfo

class LessonListAdapter(context: Context, in_list: List<Lessonlistinfo>?) :
    BaseQuickAdapter<Lessonlistinfo, BaseViewHolder>(R.layout.item_lesson_list, in_list) {
    var activityContext:Context=context
    var learnStatus:String?=null
    override fun convert(helper: BaseViewHolder, model: Lessonlistinfo) {
        helper.getView<TextView>(R.id.tv_name).text=model.lesson_name
        // Only the exact value "2" selects #ec6941, and then every row's name takes it; null or
        // any other value gives black.
        helper.getView<TextView>(R.id.tv_name).setTextColor(if(learnStatus=="2") Color.parseColor("#ec6941") else Color.parseColor("#000000"))
        // A null or empty period_count shows a blank label rather than a bare "课".
        helper.setText(R.id.tv_desc,model.lesson_desc)
            .setText(R.id.tv_count,if(TextUtils.isEmpty(model.period_count)) "" else model.period_count + "课")
        AppUtils.loadRoundedImage(mContext, helper.getView(R.id.iv) as ImageView?, model.lesson_pic,-1, -1)
    }
}
