/*
 * Shows the lessons of one course in a pull-to-refresh list and sends each tap to the next screen.
 * onCreate reads the course from the "GEC_INTENT_KEY" extra, builds the views and then asks the
 * presenter for lessons. The presenter answers through showLessonList or showError. showLessonList
 * either groups lessons under catalog header entries or shows them flat, and it stores the same
 * list in lessonList so the click listener can index it by adapter position. Refresh spinner
 * changes are always posted to the layout rather than set directly.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursedetailist.lession

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.LessonListBinding
import com.tortetro.mmpublications.R
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.lession.adapter.LessonListAdapter
import com.tortetro.mmpublications.bean.Intent2LessonList2Bean
import com.tortetro.mmpublications.bean.course.LessonlistRltData
import com.tortetro.mmpublications.bean.course.Lessonlistinfo
import com.tortetro.mmpublications.common.MvpBaseActivity
import lessonview.LessonListView
import lessonpresenter.LessonListPresenter

/**
 * 课程列表
 */
class LessonListActivity : MvpBaseActivity<LessonListPresenter, LessonListView>(), LessonListView,
        SwipeRefreshLayout.OnRefreshListener {

    private lateinit var adapter: LessonListAdapter
    private lateinit var courseId: String
    /**
     * Holds the data last given to the adapter, so a tap's position indexes the same entry; it
     * stays null until the first successful load.
     */
    private var lessonList: List<Lessonlistinfo>? = null
    private lateinit var binding: LessonListBinding
    private lateinit var intentBean: Intent2LessonList2Bean

    override fun createPresenter(): LessonListPresenter {
        return LessonListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LessonListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar(binding.avvView)
        // The cast throws if the extra is missing or of another type, so callers must put an
        // Intent2LessonList2Bean under this key.
        intentBean = intent.getSerializableExtra("GEC_INTENT_KEY") as Intent2LessonList2Bean
        courseId = intentBean.courseId
        initLessonViews()
        // Runs after initLessonViews because the adapter must exist before a result can reach
        // showLessonList.
        loadLessons()
    }

    override fun onRefresh() {
        setRefreshing(true)
        loadLessons()
    }

    override fun showLessonList(rltData: LessonlistRltData) {
        setRefreshing(false)
        // Only the first element's catalog_id chooses the mode: if it is non-empty the whole list
        // is grouped, otherwise everything is shown flat. An empty list takes the flat branch.
        if (rltData.list.size > 0 && !TextUtils.isEmpty(rltData.list[0].catalog_id)) {
            //有catalog_id的状况
            val idsSeekedData = mutableListOf<String>()
            val sortedLessonlistinfoList = mutableListOf<Lessonlistinfo>()
            // Builds one header entry for each distinct catalog_id. The header takes its title,
            // subtitle and picture from the first lesson with that id and collects every lesson
            // sharing the id as its children. For ids [A, B, A] this gives header A with lessons 1
            // and 3, then header B with lesson 2.
            for (item in rltData.list) {
                if (!idsSeekedData.contains(item.catalog_id)) {
                    idsSeekedData.add(item.catalog_id)
                    val lessonlistinfo = Lessonlistinfo()
                    lessonlistinfo.lesson_name = item.catalog_title
                    lessonlistinfo.lesson_desc = item.catalog_sub_title
                    lessonlistinfo.lesson_pic = item.catalog_pic
                    lessonlistinfo.catalog_id = item.catalog_id
                    val childList = ArrayList<Lessonlistinfo>()
                    for (item2 in rltData.list) {
                        if (item2.catalog_id == item.catalog_id) {
                            childList.add(item2)
                        }
                    }
                    lessonlistinfo.childList = childList
                    sortedLessonlistinfoList.add(lessonlistinfo)
                }
            }
            // Rebuilds the header list in the order of idsSeekedData, which is the order in which
            // each catalog_id first appeared.
            val sortedLessonlistinfoList2 = mutableListOf<Lessonlistinfo>()
            val idsSeekedData2 = idsSeekedData.distinct()
            for (itemInner in idsSeekedData2) {
                for (itemOut in sortedLessonlistinfoList) {
                    if (itemOut.catalog_id == itemInner) {
                        sortedLessonlistinfoList2.add(itemOut)
                    }
                }
            }
            lessonList = sortedLessonlistinfoList2
            // "1" marks grouped header entries for the adapter and "2" marks flat lessons;
            // LessonListChildActivity also uses "2".
            adapter.learnStatus = "1"
            adapter.setNewData(sortedLessonlistinfoList2)
        } else {
            //没有catalog_id的状况
            adapter.learnStatus = "2"
            lessonList = rltData.list
            adapter.setNewData(rltData.list)
        }
    }

    override fun showError(msg: String) {
        setRefreshing(false)
        if (TextUtils.isEmpty(msg)) {
            showToast(getString(R.string.net_error))
        } else {
            showToast(msg)
        }
    }

    private fun initLessonViews() {
        binding.headerText.text = intentBean.courseName
        // The three colors that the refresh spinner cycles through.
        val colorArr = intArrayOf(-0x10000, -0xffff01, -0xff0100)
        binding.refreshLayout.setColorSchemeColors(*colorArr)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Turns off change animations so updated items are not animated; the cast assumes the
        // list's item animator is a SimpleItemAnimator.
        val animator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        // Starts with no data; showLessonList fills it.
        adapter = LessonListAdapter(this, null)
        adapter.isFirstOnly(false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val list_child = lessonList?.get(position)?.childList
            if (list_child == null) {
                val intent = Intent(this@LessonListActivity, CourseDetaiListActivity::class.java)
                intent.putExtra("courseid", intentBean.courseId)
                intent.putExtra("lessionlistpos", position)
                if(lessonList!=null){
                    intent.putExtra("lessonid", lessonList!![position].lesson_id)
                    intent.putExtra("coursename", lessonList!![position].lesson_name)
                }
                startActivity(intent)
            } else {
                val intent = Intent(this@LessonListActivity, LessonListChildActivity::class.java)
                intent.putExtra("titleName", lessonList?.get(position)?.lesson_name)
                // childList is an ArrayList, so it goes into the intent as a Serializable extra
                // that LessonListChildActivity casts back.
                intent.putExtra("lessonList", lessonList?.get(position)?.childList)
                intent.putExtra("courseId", intentBean.courseId)
                intent.putExtra("courseName", intentBean.courseName)
                startActivity(intent)
            }
        }
        binding.headerLeft.setOnClickListener { finish() }
    }

    /**
     * 加载课程数据
     */
    private fun loadLessons() {
        presenter.loadLessonList(courseId)
    }

    private fun setRefreshingState(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing
    }

    /**
     * Posting to the layout's queue applies the change on the UI thread after the work already
     * queued there.
     */
    private fun setRefreshing(refreshing: Boolean) {
        binding.refreshLayout.post {
            setRefreshingState(refreshing)
        }
    }
}
