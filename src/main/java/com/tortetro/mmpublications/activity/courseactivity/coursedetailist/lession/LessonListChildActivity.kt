/*
 * Lists the lessons of one catalog and opens CourseDetaiListActivity when a lesson is tapped.
 * LessonListActivity passes the lessons in as the "lessonList" extra. onCreate reads the extras
 * into fields before initLessonViews, which builds the adapter directly from that list; nothing is
 * loaded from a presenter here.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursedetailist.lession

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.LessonListChildBinding
import app.binding2.BindableBase
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.lession.adapter.LessonListAdapter
import com.tortetro.mmpublications.bean.course.Lessonlistinfo
import com.tortetro.mmpublications.common.MvpBaseActivity
import view.BaseListView

/**
 * 课程列表查看详情页面
 */
class LessonListChildActivity : MvpBaseActivity<BindableBase<BaseListView>,BaseListView>() {

    private lateinit var adapter: LessonListAdapter
    private var lessonList: ArrayList<Lessonlistinfo>? = null
    private lateinit var title: String
    private lateinit var courseId: String
    private lateinit var courseName: String
    private lateinit var binding : LessonListChildBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LessonListChildBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar(binding.separator)

        // A missing extra makes this cast throw, because null cannot be cast to a non-null
        // ArrayList.
        lessonList = intent.getSerializableExtra("lessonList") as ArrayList<Lessonlistinfo>
        // A string template turns a missing extra into the text "null" instead of failing, so
        // these lateinit fields are always set.
        title = "${intent.getStringExtra("titleName")}"
        courseId = "${intent.getStringExtra("courseId")}"
        courseName = "${intent.getStringExtra("courseName")}"
        initLessonViews()
    }

    private fun initLessonViews() {
        binding.headerText.text = title
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val animator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        animator.setSupportsChangeAnimations  (false)
        adapter = LessonListAdapter(this, lessonList)
        adapter.isFirstOnly(false)
        binding.recyclerView.adapter = adapter
        // "2" is the flat-lesson mode, because every entry here is a single lesson.
        adapter.learnStatus = "2"
        // Reads the tapped entry from the adapter's data rather than from lessonList, and passes
        // along the courseId from the parent screen together with the position.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@LessonListChildActivity, CourseDetaiListActivity::class.java)
            intent.putExtra("courseid", courseId)
            intent.putExtra("coursename", (adapter.getData()[position] as Lessonlistinfo?)?.lesson_name)
            intent.putExtra("lessionlistpos", position)
            intent.putExtra("lessonid", (adapter.getData()[position] as Lessonlistinfo?)?.lesson_id)
            startActivity(intent)
        }
        binding.headerLeft.setOnClickListener { finish() }
    }
}
