/*
 * Collects a user's feedback on a motto. The motto comes from the launch intent and is shown at
 * the top of the screen. A popup menu sets the feedback category, which is stored in feedBackType
 * and used as the input hint. The submit button checks the typed text and the chosen category,
 * then sends the text, the motto id and the category id through the repo. On success the screen
 * shows a toast and finishes; on failure it stays open and shows the error message.
 */
package com.calmevel.zilihjAndroid.home

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.widget.PopupMenu
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.databinding.ActivityMottoFeedbackBinding
import com.calmevel.zilihjAndroid.home.repo.MottoFeedBackRepo

class MottoFeedbackActivity : BaseActivity<ActivityMottoFeedbackBinding>() {
    private val repo = MottoFeedBackRepo()
    private var mottoBean: MottoDetailBean? = null
    private var feedBackType: FeedBackType? = null

    /**
     * Each constant's id is also used as its popup menu item id, so a tapped item maps back to its
     * type by matching itemId against id.
     */
    enum class FeedBackType(val title: String, var id: Int) {
        CONTENT("格言内容错误", 1),
        FROM("格言出处错误", 2),
        AUTHOR("格言作者错误", 3),
        REPORT("内容举报", 4);

        /**
         * The three error categories share one hint text and REPORT has its own; the chosen type's
         * hint replaces the input's hint.
         */
        val placeholder: String
            get() {
                return when (this) {
                    CONTENT, FROM, AUTHOR -> "请详细描述错误内容，并期望您给出正确内容，方便我们更正，万分感谢。"
                    REPORT -> "如您认为格言内容/出处/作者存在侵权、色情低俗、政治敏感、违规营销等情况，可详细描述您的问题，以便我们核查和更正，万分感谢。"
                }
            }
    }

    override fun initialize() {
        // If the "bean" extra is absent, mottoBean stays null and a later submission sends an
        // empty string as the motto id.
        intent.getParcelableExtra<MottoDetailBean>("bean")
            ?.also {
                mottoBean = it
                binding.tvContent.text = it.content
                binding.tvAuthor.text = it.getAuthorInfo
            }
        binding.llErrorType.setOnClickListener {
            PopupMenu(context, binding.tvError).apply {
                // Items are added with Menu.NONE as their order, so they appear in enum
                // declaration order.
                FeedBackType.values().map {
                    menu.add(Menu.NONE, it.id, Menu.NONE, it.title)
                }
                setOnMenuItemClickListener {
                    // firstOrNull gives null only when no id matches, and setFeedBackType then
                    // clears both the label and the selection.
                    setFeedBackType(FeedBackType.values().firstOrNull { type -> type.id == it.itemId })
                    binding.etInput.hint = feedBackType?.placeholder
                    return@setOnMenuItemClickListener true
                }
                show()
            }
        }
        binding.actionButton.setOnClickListener { userMottoFeedBackAdd() }
    }

    /**
     * Keeps the visible label and the stored selection in step, so both change together.
     */
    private fun setFeedBackType(value: FeedBackType?) {
        binding.tvError.text = value?.title
        feedBackType = value
    }

    /**
     * Empty text is checked before a missing category, so when both are missing only the first
     * toast appears and nothing is sent.
     */
    private fun userMottoFeedBackAdd() {
        val content = binding.etInput.text.toString().trim()
        val mottoId = mottoBean?.mottoId ?: ""
        val feedbackTypeId = feedBackType?.id
        if (content.isEmpty()) {
            MyToastUtil.showFailureToast(context, "请详细描述错误内容")
            return
        }
        if (feedbackTypeId == null) {
            MyToastUtil.showFailureToast(context, "请选择错误类型")
            return
        }
        mCompositeDisposable.add(repo.userMottoFeedBackAdd(content, mottoId, feedbackTypeId).subscribe({
            MyToastUtil.showSuccessToast(context, "感谢您的反馈，我们将尽快核实")
            finish()
        }, {
            // A failure without a localized message shows no toast, and the screen stays open.
            it.localizedMessage?.let { msg ->
                MyToastUtil.showFailureToast(context, msg)
            }
        }))
    }

    companion object {
        /**
         * Stores mottoBean under the same "bean" key that initialize reads back.
         */
        fun show(context: Context, mottoBean: MottoDetailBean) {
            val intent = Intent(context, MottoFeedbackActivity::class.java)
            intent.putExtra("bean", mottoBean)
            context.startActivity(intent)
        }
    }
}
