/*
 * Shows the details of a scanned code that arrive as a serialized CodeInfo in the "info" extra,
 * and lets the user copy the code value or the phone number to the clipboard. onCreate inflates
 * the binding, attaches it to the top bar and then calls bindDetailViews. That method fills the
 * text views and wires the back and copy buttons.
 */
package com.tortetro.mmpublications.activity.home.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import app.binding.CodeDetailActivityBinding
import com.tortetro.mmpublications.activity.BaseActivity
import com.tortetro.mmpublications.bean.activity.scancoursebook.CodeInfo

class CodeDetailActivity:BaseActivity() {
    /**
     * Assigned in onCreate before bindDetailViews runs, so the listeners and field setters can use
     * it.
     */
    lateinit var binding:CodeDetailActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CodeDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTopBar(binding.view)
        bindDetailViews()
    }
    /**
     * The clipboard service is looked up lazily, on the first copy tap, and then reused.
     */
    private val clipboardManager:ClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    private fun bindDetailViews(){
        binding.ivBack.setOnClickListener {
            finish()
        }
        // If the extra is missing, the cast yields null, the let block is skipped and the views
        // keep their layout text.
        val info = intent.getSerializableExtra("info") as CodeInfo?
        info?.let {
            binding.apply {
                tvCourseCode.text = it.product_detail_id
                tvCourseName.text = it.product_detail_name
                tvChannel.text = it.coupon_code_channel
                tvUsageCount.text = it.coupon_code_count
                // A limit of "0" is shown as blank, so only a non-zero limit is displayed.
                tvMaxUsageCount.text = if(it.coupon_code_limits=="0") "" else it.coupon_code_limits
                tvCodeValue.text = it.coupon_code_str
                tvExpirationTime.text = it.coupon_expire_date
                tvNumber.text = it.phone
            }
        }
        binding.apply {
            // The text is read from the view at tap time, so it copies whatever tvCodeValue shows,
            // including blank if no info arrived.
            tvCodeValueCopy.setOnClickListener {
                val clipboardManager = clipboardManager;
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        null,
                        tvCodeValue.text
                    )
                );
                showToast("")
            }
            tvNumberCopy.setOnClickListener {
                val clipboardManager = clipboardManager;
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        null,
                        tvNumber.text
                    )
                );
                showToast("")
            }
        }
    }
}
