/*
 * Shows contacts as rows with a name, a phone number and an invite button, styles that button by
 * the contact's invite flag, and passes button taps to a listener. Both setlist and setOnItem must
 * run before the list is shown or tapped, because both fields are lateinit.
 */
package com.valrarix.shengqi.circle.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.ContactsBean

class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressHolder>() {

    /**
     * Must be set through setlist before the RecyclerView asks for a count; reading it earlier
     * throws.
     */
    lateinit var list: List<ContactsBean>
    fun setlist(list: List<ContactsBean>) {
        this.list = list
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        return AddressHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_addressadapter, parent, false)
        )
    }

    inner class AddressHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_name_user = view.findViewById<TextView>(R.id.tv_name_user)
        var tv_phone_user = view.findViewById<TextView>(R.id.tv_phone_user)
        var tv_invite = view.findViewById<TextView>(R.id.tv_invite)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        try {
            var bean = list[position]
            holder.tv_name_user.text = bean.name
            holder.tv_phone_user.text = bean.phoneNumber
            // The lambda reads layoutPosition at tap time, so the index stays current after items
            // move; monItem must be set by then, and a throw from the tap is not caught by this
            // try.
            holder.tv_invite.setOnClickListener { monItem.OnITtemClister(holder.layoutPosition, it) }
            // Flag "0" gives a green filled button with white text, and flag "1" gives a light
            // grey button with dark text. Any other value sets nothing, so a reused holder keeps
            // the style of the row it showed before.
            if (bean.isinvite == "0") {
                holder.tv_invite.text = "邀请"
                holder.tv_invite.setTextColor(Color.parseColor("#ffffff"))
                holder.tv_invite.setBackgroundResource(R.drawable.shape_37cb66_24)

            } else if (bean.isinvite == "1") {
                holder.tv_invite.text = "已邀请"
                holder.tv_invite.setTextColor(Color.parseColor("#333333"))
                holder.tv_invite.setBackgroundResource(R.drawable.shape_f6f7f9_24)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface OnItem {
        fun OnITtemClister(position: Int, v: View)
    }

    lateinit var monItem: OnItem
    fun setOnItem(onItem: OnItem) {
        this.monItem = onItem
    }
}
