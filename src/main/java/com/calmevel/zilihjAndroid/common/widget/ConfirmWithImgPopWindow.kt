/*
 * Builds a centered confirmation popup from a fixed layout with a title, a message and cancel and
 * commit text views. Both button taps go to the listener given at construction. initCircle looks
 * up the views and wires the clicks, setData fills or hides the texts, and showAtLocation displays
 * the popup.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calmevel.zilihjAndroid.R

class ConfirmWithImgPopWindow(activity: Activity?, private val mOnBottomButtonClickListener: OnBottomButtonClickListener) : CommonPopupWindow(activity, R.layout.field_confirm_with_img_pop_window){
    private lateinit var mTvTitle : TextView
    private lateinit var mTvMessage: TextView
    private lateinit var mTvCancel : TextView
    private lateinit var mTvCommit : TextView
    /**
     * Must run before setData, because the four lateinit views are only assigned here. Each click
     * passes this popup instance, not the clicked view, to the listener.
     */
    override fun initCircle() {
        mTvTitle = contentView.findViewById(R.id.tv_title)
        mTvMessage = contentView.findViewById(R.id.tv_message)
        mTvCancel = contentView.findViewById(R.id.tv_cancel)
        mTvCommit = contentView.findViewById(R.id.tv_commit)
        mTvCommit.setOnClickListener {
            mOnBottomButtonClickListener.onClickCommit(this)
        }
        mTvCancel.setOnClickListener {
            mOnBottomButtonClickListener.onClickCancel(this)
        }
    }

    /**
     * An empty string sets its view to GONE, so it takes no space. For example, setData("",
     * "Delete?") shows only the message.
     */
    fun setData(title: String, message: String){
        if(title.isEmpty()){
            mTvTitle.visibility = View.GONE
        } else {
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = title
        }
        if(message.isEmpty()){
            mTvMessage.visibility = View.GONE
        } else {
            mTvMessage.visibility = View.VISIBLE
            mTvMessage.text = message
        }
    }


    /**
     * Always uses center gravity with zero offsets; the trailing 0.4f is passed unchanged to the
     * base showAtLocation.
     */
    fun showAtLocation(parent: View?) {
        super.showAtLocation(parent, Gravity.CENTER, 0, 0, 0.4f)
    }

    interface OnBottomButtonClickListener {
        fun onClickCommit(popWindow: ConfirmWithImgPopWindow?)
        fun onClickCancel(popWindow: ConfirmWithImgPopWindow?)
    }

}
