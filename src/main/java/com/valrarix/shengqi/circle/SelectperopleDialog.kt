/*
 * Bottom-anchored dialog that lists SelectPicBean entries in a vertical RecyclerView and reports
 * the one the user taps. onCreate appends three fixed entries to the shared list and hands it to
 * the adapter. A tap marks that entry as the only selected one, refreshes the adapter, passes the
 * entry to the OnClick callback and closes the dialog.
 */
package com.valrarix.shengqi.circle

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.adapter.SelectperopleAdapter
import com.valrarix.shengqi.circle.bean.SelectPicBean

/**
 * mcontext is force-unwrapped, so passing a null Context throws as soon as the dialog is
 * constructed.
 */
class SelectperopleDialog(mcontext: Context?) : Dialog(mcontext!!, R.style.dialogstyle) {

    lateinit var selectperopleAdapter: SelectperopleAdapter
    var list = ArrayList<SelectPicBean>()
    /**
     * Must be set through setnClick before the user taps an item; the tap handler reads it without
     * a check.
     */
    lateinit var monClick: OnClick
    fun setnClick(onClick: OnClick) {
        this.monClick = onClick;
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_selectperople)
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(context)
        selectperopleAdapter = SelectperopleAdapter()
        recyclerview.adapter = selectperopleAdapter
        list.add(SelectPicBean("0","0"))
        list.add(SelectPicBean("1","1"))
        list.add(SelectPicBean("2","0"))
        selectperopleAdapter.setList(list)
        selectperopleAdapter.setOnItemClickListener { adapter, view, position ->
            for (index  in list.indices){
                list[index].isselect = "0";
            }
            list[position].isselect = "1"
            selectperopleAdapter.notifyDataSetChanged()
            // Runs after the list and adapter are updated, so the callback receives the entry
            // already marked as selected.
            monClick.click(list[position])
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Full width, wrapped height, anchored to the bottom of the screen
        val layoutParams = window?.attributes
        layoutParams?.height =  -2
        layoutParams?.width = -1
        layoutParams?.gravity = Gravity.BOTTOM
        window!!.attributes = layoutParams
    }

    interface OnClick {
        fun click(s: SelectPicBean);
    }
}
