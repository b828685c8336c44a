/*
 * Adds a new remark to a motto or edits an existing one, as chosen by the Entry passed in. Edit
 * fills the input with the old content and sends its remark id, while New sends a null remark id.
 * Saving trims the text, removes its newlines and calls the repo. On success the dialog shows a
 * toast, posts a UserRemarkEditEvent with the returned data and dismisses. The show and dismiss
 * overrides raise the soft keyboard on open and hide it on close.
 */
package com.calmevel.zilihjAndroid.home

import android.content.Context
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.common.bus.UserRemarkEditEvent
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.databinding.DialogRemarkInputBinding
import com.calmevel.zilihjAndroid.home.repo.HomeRepo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

class RemarkInputDialog(context: Context, private val entry: Entry) :
    BaseDialog<DialogRemarkInputBinding>(context) {

    /**
     * Only Edit carries a remark id and old content; update passes null for New.
     */
    sealed class Entry {
        data class Edit(val content: String, val mottoId: String, val remarkId: String) : Entry()
        data class New(val mottoId: String) : Entry()
    }

    private val repo = HomeRepo()
    private val compositeDisposable = CompositeDisposable()

    override fun initialize() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        when (entry) {
            is Entry.Edit -> {
                binding.etInput.text = Editable.Factory.getInstance().newEditable(entry.content)
            }
            is Entry.New -> {
            }
        }

        binding.tvSave.setOnClickListener { update() }
        // A tap on the root view also closes the dialog, along with outside touches and back.
        binding.clRootView.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        // Runs 150 ms after super.show, once the dialog window is up; if requestFocus returns
        // false, no keyboard is requested.
        binding.etInput.postDelayed(
            {
                if (binding.etInput.requestFocus()) {
                    val inputManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT)
                }
            },
            150L
        )
    }

    override fun dismiss() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard while the input's window token is still valid, which is why it comes
        // before super.dismiss; the success path closes through here too.
        inputManager.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
        super.dismiss()
    }

    private fun update() {
        when (entry) {
            is Entry.Edit -> update(binding.etInput.text, entry.mottoId, entry.remarkId)
            is Entry.New -> update(binding.etInput.text, entry.mottoId, null)
        }
    }

    private fun update(text: Editable?, mottoId: String, remarkId: String?) {
        // Null text becomes an empty string. For example, " a\nb " trims to "a\nb" and then
        // becomes "ab". Empty content is sent as-is.
        val etString = (text ?: "").toString().trim().replace("\n", "")

        compositeDisposable.add(
            repo.userMottoInsightUpdate(content = etString, mottoId = mottoId, remarkId = remarkId).subscribe(
                { // next
                    when (entry) {
                        is Entry.Edit -> MyToastUtil.showSuccessToast(context, "编辑成功")
                        is Entry.New -> MyToastUtil.showSuccessToast(context, "添加成功")
                    }

                    // The event is posted only when the response carries data, but the dialog is
                    // dismissed either way.
                    it.data?.let { bean ->
                        EventBus.getDefault().post(UserRemarkEditEvent(bean))
                    }
                    dismiss()

                }, { // error
                    // On failure the dialog stays open with the typed text kept; a toast appears
                    // only when a message exists.
                    it.localizedMessage?.let { message ->
                        MyToastUtil.showFailureToast(context, message)
                    }
                })
        )
    }
}
