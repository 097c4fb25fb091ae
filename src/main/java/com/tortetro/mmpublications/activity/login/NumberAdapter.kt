/*
 * Supplies nine fixed rows labelled 1 to 9, each row showing its zero-based position plus one.
 */
package com.tortetro.mmpublications.activity.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.NumberItemBinding

class NumberAdapter(val context: Context) : BaseAdapter() {
    private val layoutInflater = LayoutInflater.from(context)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new binding is inflated on every call, and convertView is never reused.
        val viewBinding = NumberItemBinding.inflate(layoutInflater,parent,false)
        viewBinding.numberItemTextView.text = (position + 1).toString()
        return viewBinding.root
    }

    override fun getItem(position: Int): Int {
        // Returns the zero-based position, so the row labelled 3 yields item 2.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return 9
    }


}
