/*
 * Lets the user create a new motto book or edit an existing one, depending on the Entry passed in
 * the launching intent. initialize reads that entry and sets the titles; for an edit it also loads
 * the book detail into the form rows. The row click listeners open input dialogs, a category popup
 * or the theme chooser, whose pick comes back through onActivityResult. update validates the form
 * and sends it to the repository, then on success returns the saved detail with result code 1101
 * and posts a MottoBookEditEvent. Each request shows mLoadingPopDialog, dismisses it on both
 * success and failure, and adds its subscription to mCompositeDisposable.
 */
package com.calmevel.zilihjAndroid.motto

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.bus.MottoBookEditEvent
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.widget.Alert
import com.calmevel.zilihjAndroid.databinding.ActivityCreateMottoBookBinding
import com.calmevel.zilihjAndroid.home.bean.MottoBookCategoryBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus

class CreateMottoBookActivity : BaseActivity<ActivityCreateMottoBookBinding>() {

    companion object {
        /**
         * Puts the entry under the "entry" extra, which initialize reads back when the activity
         * starts.
         */
        fun startActivity(context: Context, entry: Entry) {
            val intent = Intent(context, CreateMottoBookActivity::class.java)
            intent.putExtra("entry", entry)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * New creates a book with no id, and Edit carries the id of the book to load and later update.
     * Both are Parcelable so they can travel in the intent.
     */
    sealed interface Entry : Parcelable {
        @Parcelize
        object New : Entry

        @Parcelize
        data class Edit(var bookId: String) : Entry
    }

    private lateinit var entry: Entry
    private val viewModel: MyMottoViewModel by viewModels()

    /**
     * Built on first use from netWorkErrorView. Tapping it reruns configData, which for an Edit
     * entry requests the detail again. configBookDetail adds it to flContainer when a load fails,
     * and config removes it once a load succeeds.
     */
    private val errorView: View by lazy {
        netWorkErrorView.apply { setOnClickListener { configData() } }
    }

    override fun initialize() {
        // A missing extra falls back to New, so the screen opens as an empty creation form.
        entry = intent.getParcelableExtra("entry") ?: Entry.New
        configData()
        addListener()
        // Fetches the categories up front so that showCategoryPopupView can usually open the menu
        // without another request.
        viewModel.getCategoryList()
    }

    private fun addListener() {
        addShareMottoBook()

        // 选择主题，点击卡片跳转到获取主题的页面，如果是新建格言集就显示箭头跳转
        binding.mcCardview.setOnClickListener {
            BookChooseThemeActivity.showActivity(this,
                binding.mcCardview.mThemeInfoModel?.themeGroupId)
        }
        // Copied into a local val because the mutable lateinit property cannot be smart cast to
        // Entry.Edit.
        val entry = entry
        // When editing, the theme row shows no arrow and gets no click listener. The mcCardview
        // card above stays clickable in both modes.
        if (entry is Entry.Edit) {
            binding.cbrvTheme.isShowArrow(false)
        } else if (entry is Entry.New) {
            binding.cbrvTheme.isShowArrow(true)
            binding.cbrvTheme.setOnClickListener {
                BookChooseThemeActivity.showActivity(this,
                    binding.mcCardview.mThemeInfoModel?.themeGroupId)
            }
        }

        binding.cbrvBookName.setOnClickListener {
            showInputDialog("请输入格言集名称", binding.cbrvBookName.subtitle) {
                binding.cbrvBookName.subtitle = it
            }
        }

        binding.cbrvAuthor.setOnClickListener {
            showInputDialog("请输入作者名称", binding.cbrvAuthor.subtitle) {
                binding.cbrvAuthor.subtitle = it
            }
        }

        binding.cbrvEditor.setOnClickListener {
            showInputDialog("请输入编辑者名称", binding.cbrvEditor.subtitle) {
                binding.cbrvEditor.subtitle = it
            }
        }

        // The popup is anchored on the row's arrow icon rather than on the whole row.
        findViewById<CreateBookRowView>(R.id.cbrv_category)?.setOnClickListener {
            val arrowView = it.findViewById<View>(R.id.iv_right_arrow)
            showCategoryPopupView(arrowView)
        }

        binding.actionButton.setOnClickListener {
            update()
        }
        // 作者不为空时才显示作者简介
        mCompositeDisposable.add(binding.cbrvAuthor.contentSubject.subscribe {
            val hasContent = it.isNotEmpty()
            binding.viewAuthorDesc.visibility = if (hasContent) View.VISIBLE else View.GONE
        })
    }

    private fun addShareMottoBook() {
        binding.navComponent.setRightClickListener {
            Alert(context).setTitle("添加好友格言集").apply {
                setEdit(null, "请输入/粘贴格言集分享码")
                // A null share code is sent as an empty string. On success the added book is
                // posted as a MottoBookEditEvent and the screen closes. On failure only the
                // loading dialog is dismissed, and no message is shown here.
                setConfirm { shareCode ->
                    mLoadingPopDialog.show()
                    mCompositeDisposable.add(viewModel.repo.addShareMottoBook(shareCode ?: "")
                        .subscribe({
                            EventBus.getDefault().post(MottoBookEditEvent(it.data))
                            MyToastUtil.showSuccessToast(this@CreateMottoBookActivity.context, "已添加好友格言集")
                            mLoadingPopDialog.dismiss()
                            finish()
                        }, {
                            mLoadingPopDialog.dismiss()
                        }))
                }
                setCancel()
            }.show()
        }
    }

    // 编辑时的查询详情
    private fun configBookDetail(bookId: String) {
        mLoadingPopDialog.show()
        // A successful response with null data dismisses the dialog but leaves the form unchanged.
        mCompositeDisposable.add(viewModel.repo.getMottoBookDetail(bookId, 1).subscribe({
            mLoadingPopDialog.dismiss()
            it.data?.let { config(it) }
        }, {
            mLoadingPopDialog.dismiss()
            // errorView is added only when it has no parent, so repeated failures do not add it
            // twice; adding a view that already has a parent would throw.
            if (errorView.parent == null) {
                binding.flContainer.addView(errorView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }))
    }

    /**
     * Fills the theme and every form row from the loaded detail, with originInfo values taking
     * precedence (see configRow).
     */
    private fun config(bean: MottoBookDetailBean) {
        setThemeInfo(bean.mThemeInfo)
        configRow(binding.cbrvBookName, bean.originInfo?.name, bean.name)
        configRow(binding.cbrvAuthor, bean.originInfo?.author, bean.author)
        configRow(binding.cbrvCategory, bean.originInfo?.category, bean.category)
        configRow(binding.cbrvEditor, bean.originInfo?.editor, bean.editor)
        configDescRow(binding.viewShortDesc, bean.originInfo?.shortDesc, bean.shortDesc)
        configDescRow(binding.viewWholeDesc, bean.originInfo?.wholeDesc, bean.wholeDesc)
        configDescRow(binding.viewAuthorDesc, bean.originInfo?.authorDesc, bean.authorDesc)
        binding.flContainer.removeView(errorView)
    }

    private fun configData() {
        val entry = entry
        if (entry is Entry.Edit) {
            binding.navComponent.setTitle("编辑格言集")
            binding.actionButton.setTitle("保存")
            // 请求数据
            configBookDetail(entry.bookId)
        } else if (entry is Entry.New) {
            binding.navComponent.setTitle("创建格言集")
            binding.actionButton.setTitle("创建")
        }
    }

    private fun configDescRow(row: CreateBookDescRowView, originText: String?, text: String?) {
        // A non-empty origin value wins and turns on the warning tip; otherwise the book's own
        // value is shown without the tip.
        if (originText.isNullOrEmpty()) {
            row.text = text
            row.isShowWarningTip = false
        } else {
            row.text = originText
            row.isShowWarningTip = true
        }
    }

    private fun configRow(row: CreateBookRowView, originText: String?, text: String?) {
        // Example: originInfo.name "A" with name "B" shows "A" with the tip, while a null
        // originInfo shows "B" with no tip.
        if (originText.isNullOrEmpty()) {
            row.subtitle = text
            row.isShowWarningTip = false
        } else {
            row.subtitle = originText
            row.isShowWarningTip = true
        }
    }

    /**
     * A null info leaves the current theme in place. Otherwise the card, the header label and the
     * theme row all show the chosen theme.
     */
    private fun setThemeInfo(info: MottoThemeInfo?) {
        info?.let {
            binding.mcCardview.setModel(it)
            binding.tvBookName.text = "已选" + it.name
            binding.cbrvTheme.subtitle = it.name
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted; only RESULT_OK with a "ThemeInfoBean" extra changes the
        // theme.
        if (resultCode == RESULT_OK && data != null) {
            val bean = data.getParcelableExtra<MottoThemeInfo>("ThemeInfoBean")
            bean?.let { setThemeInfo(it) }
        }
    }

    private fun showCategoryPopupView(view: View) {
        var categoryList = mutableListOf<MottoBookCategoryBean>()
        viewModel.categoryList.value?.let { categoryList = it as MutableList }
        // With no cached categories, the list is requested again with a callback that opens the
        // menu. Otherwise the menu opens at once.
        if (categoryList.isEmpty()) {
            viewModel.getCategoryList { showMenuView(view, categoryList) }
        } else {
            showMenuView(view, categoryList)
        }
    }

    private fun showMenuView(view: View, list: List<MottoBookCategoryBean>) {
        val menu = PopupMenu(context, view)
        // Each item id is its index in list, and the click listener uses that id to look the
        // category back up.
        list.forEachIndexed { index, mottoBookCategoryBean ->
            menu.menu.add(0, index, 0, mottoBookCategoryBean.category)
        }
        menu.setOnMenuItemClickListener { item ->
            binding.cbrvCategory.subtitle = list[item.itemId].category
            true
        }
        menu.show()
    }

    /**
     * Prefills the edit box with the current text. A null confirmed value becomes "", so
     * confirming an empty box clears the field.
     */
    private fun showInputDialog(title: String, text: String?, handler: (String) -> Unit) {
        Alert(this).setTitle(title).apply {
            setEdit(text, null)
            setConfirm {
                handler.invoke(it ?: "")
            }
            setCancel()
        }.show()
    }

    /**
     * Checks the required fields in this order: theme group, name, category, editor, short
     * description. It stops at the first missing one with a toast. Author, whole description and
     * author description may be empty.
     */
    private fun update() {
        val theme = binding.mcCardview.mThemeInfoModel
        val name = binding.cbrvBookName.subtitle
        val author = binding.cbrvAuthor.subtitle
        val category = binding.cbrvCategory.subtitle
        val editor = binding.cbrvEditor.subtitle
        val shortDesc = binding.viewShortDesc.text.toString()
        val wholeDesc = binding.viewWholeDesc.text.toString()
        // Cleared whenever the author is empty, even if the hidden description row still holds
        // text.
        val authorDesc =
            if (author.isNullOrEmpty()) "" else binding.viewAuthorDesc.text.toString() // 作者为空，传空字符串

        if (theme?.themeGroupId == null) {
            MyToastUtil.showFailureToast(context, "请添加主题")
            return
        }
        if (name.isNullOrEmpty()) {
            MyToastUtil.showFailureToast(context, "请输入格言集名称")
            return
        }

        if (category.isNullOrEmpty()) {
            MyToastUtil.showFailureToast(context, "请选择分类")
            return
        }
        if (editor.isNullOrEmpty()) {
            MyToastUtil.showFailureToast(context, "请输入编辑者名称")
            return
        }
        if (shortDesc.isEmpty()) {
            MyToastUtil.showFailureToast(context, "请输入简介")
            return
        }
        val entry = entry
        // Stays null for New, so the repository receives no id when creating a book.
        var bookId: String? = null
        if (entry is Entry.Edit) {
            bookId = entry.bookId
        } else if (entry is Entry.New) {
            bookId = null
        }
        mLoadingPopDialog.show()

        mCompositeDisposable.add(viewModel.repo.updateMottoBook(
            category, editor, name, author, shortDesc, theme?.themeGroupId ?: "",
            bookId, authorDesc, wholeDesc
        ).subscribe({
            mLoadingPopDialog.dismiss()
            // The result is set before finish, which hands it to the caller;
            // 1101 is the code callers check for the returned detail.
            val intent = Intent().apply { putExtra("MottoBookDetailBean", it.data) }
            setResult(1101, intent)
            finish()
            // The success toast uses App.mContext because it is shown after finish() has been
            // called on this activity.
            val type = this.entry
            if (type is Entry.Edit) {
                MyToastUtil.showSuccessToast(App.mContext, "更新成功")
            } else if (type is Entry.New) {
                MyToastUtil.showSuccessToast(App.mContext, "创建成功")
            }

            // Posts the same event as the share-code path, carrying the returned detail.
            EventBus.getDefault().post(MottoBookEditEvent(it.data))
        }, {
            mLoadingPopDialog.dismiss()
        }))
    }
}
