/*
 * Lets the user write a new motto or edit an existing one, with its collection, book name and
 * author, and submits it by loading a web page in an embedded AgentWeb WebView with the entered
 * values as query parameters. The CreateMottoType parcelled into the launching intent decides the
 * flow: initialize reads it, config prefills the form (from a server fetch for Edit, from the
 * passed bean for New), addListener wires the inputs, and createWebView builds the WebView and its
 * JsApi bridge. mBookInfo holds the chosen collection and is shared by the chooser dialog, both
 * prefill paths and update. When imageCreateSuccess is called, the saved motto is looked up again
 * and broadcast over EventBus as a create or edit event.
 */
package com.calmevel.zilihjAndroid.motto

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.annotation.Keep

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.base.JsApi
import com.calmevel.zilihjAndroid.common.bus.MottoBookEditEvent
import com.calmevel.zilihjAndroid.common.bus.MottoCreateEvent
import com.calmevel.zilihjAndroid.common.bus.MottoDeleteEvent
import com.calmevel.zilihjAndroid.common.bus.MottoEditEvent
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.databinding.ActivityCreateMottoBinding
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.calmevel.zilihjAndroid.store.repo.StoreRepo
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

import java.net.URLEncoder

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateMottoActivity : BaseActivity<ActivityCreateMottoBinding>() {

    companion object {
        /**
         * Intent extra key for the parcelable CreateMottoType; initialize force-unwraps and casts
         * it, so a launch without it throws.
         */
        private const val ENTRY_TYPE = "ENTRY_TYPE"

        /**
         * Opens the screen sliding in from the bottom; the finish override plays the matching
         * slide-out.
         */
        fun startActivity(context: Context, type: CreateMottoType) {
            val intent = Intent(context, CreateMottoActivity::class.java)
            intent.putExtra(ENTRY_TYPE, type)
            ActivityUtils.startActivity(intent, R.anim.slide_in_bottom, R.anim.stay_on_open)
        }
    }

    /**
     * Assigned in initialize before config and addListener read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: CreateMottoType

    @Keep
    data class BookInfoBean(
        val name: String?,
        val mottoBookId: String?,
        val themeGroupId: String?,
    )

    /**
     * Built once from the base netWorkErrorView; tapping it reruns config, which in Edit mode
     * refetches the motto detail.
     */
    private val errorView by lazy {
        netWorkErrorView.apply {
            setOnClickListener {
                config()
            }
        }
    }

    /**
     * Assigned in createWebView; mJsApi and onDestroy both dereference it, so they must run after
     * initialize.
     */
    private lateinit var mAgentWeb: AgentWeb

    private fun addListener() {
        binding.navComponent.setLeftClickListener { this.finish() }
        binding.llChooseBook.setOnClickListener {
            // A null list means the books were never loaded or were invalidated by mottoBookEdit,
            // so they are fetched before the dialog opens; otherwise the cached list is reused.
            if (viewModel.mUserBookListLD.value == null) {
                viewModel.getUserMottoBooks {
                    showDialog(viewModel.mUserBookListLD.value ?: listOf())
                }
            } else {
                showDialog(viewModel.mUserBookListLD.value ?: listOf())
            }
        }
        binding.etMotto.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Newlines are stripped and the text capped first, so the counter shows the
                // cleaned length, at most 50.
                updateCharCount(50, binding.etMotto)
                binding.tvMottoCount.text = "${binding.etMotto.text.length}/50"
            }
        })
        binding.etBookName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCharCount(10, binding.etBookName)
            }

        })
        binding.etAuthor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCharCount(10, binding.etAuthor)
            }

        })
        binding.actionButton.setOnClickListener {
            update()
        }

        // Copied to a local so the is-checks smart-cast; a lateinit var cannot be smart-cast.
        val type = this.type
        if (type is CreateMottoType.Edit) {
            binding.actionButtonCancel.setOnClickListener {
                // An empty id makes the cancel button do nothing.
                if (type.mottoId.isNotEmpty()) {
                    deleteMotto(type.mottoId)
                }
            }
        } else if (type is CreateMottoType.New) {

        }
    }


    private fun showDialog(mottoBooks: List<MottoBookDetailBean>) {
        // The first callback replaces mBookInfo with the picked collection, which also updates the
        // subtitle through its setter; the second opens the screen for creating a new collection.
        MyMottoBooksDialog(context, mottoBooks, mBookInfo, {
            mBookInfo = it
        }, {
            CreateMottoBookActivity.startActivity(context, CreateMottoBookActivity.Entry.New)
        }).show()
    }

    private val viewModel by viewModels<MyMottoViewModel>()

    private fun config() {
        val type = type
        if (type is CreateMottoType.Edit) {
            fetchMottoDetailBean(type.mottoId)
        } else if (type is CreateMottoType.New) {
            // A null bean leaves the form empty and the chooser enabled; with a bean the
            // collection is fixed, so the arrow is hidden and the chooser disabled.
            type.bean?.apply {
                binding.etBookName.setText(this.name)
                binding.etAuthor.setText(this.author)
                this@CreateMottoActivity.mBookInfo = BookInfoBean(name, mottoBookId, mThemeGroupId)
                binding.arrowImage.visibility = View.GONE
                binding.llChooseBook.isEnabled = false
            }


        }
    }

    /**
     * Lazy so it is created only after mAgentWeb is assigned; its first access is the
     * addJavaObject call in createWebView.
     */
    private val mJsApi: JsApi by lazy { JsApi(this, mAgentWeb) }


    private fun createWebView() {

        mAgentWeb = AgentWeb.with(this).setAgentWebParent(
            binding.llWebContent,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
            .closeIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    // The loading dialog is shown on every page start, including the submit load
                    // from loadUrl; imageCreateSuccess dismisses it.
                    mHandler.post { mLoadingPopDialog.show() }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any certificate error cancels the load, so the submit page does not open.
                    handler?.cancel()
                }
            })
            .createAgentWeb()
            .ready()
            .get()

        // Exposes mJsApi to the page's JavaScript under the name "android".
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", mJsApi)
    }


    private fun deleteMotto(mottoId: String) {
        mLoadingPopDialog.show()
        // On a non-success response only the dialog is dismissed: no event is posted and the
        // screen stays open.
        viewModel.repo.userDeleteMotto(mottoId).subscribe({
            mLoadingPopDialog.dismiss()
            if (it.isSuccess()) {
                EventBus.getDefault().post(MottoDeleteEvent(mottoId))
                finish()
            }
        }, {
            mLoadingPopDialog.dismiss()
        }).apply {
            autoDispose(this)
        }
    }

    private fun fetchMottoDetailBean(mottoId: String) {
        mLoadingPopDialog.show()
        viewModel.repo.getEditUserMottoDetail(mottoId)
            .subscribe({
                mLoadingPopDialog.dismiss()
                // Null data leaves the form as it was, with no error view.
                it.data?.let(::configHandler)
            }, {
                // The parent check keeps repeated failures from adding the view twice; addView on
                // a view that already has a parent throws.
                if (errorView.parent == null) {
                    binding.flContainer.addView(errorView, -1, -1)
                }
                mLoadingPopDialog.dismiss()
            }).apply {
                mCompositeDisposable.add(this)
            }
    }

    private fun configHandler(bean: MottoDetailBean) {
        val originInfo = bean.originInfo
        // A non-empty originInfo value takes precedence over the motto's own field and shows its
        // warning; the same rule repeats for book name and author.
        if (originInfo?.content.isNullOrEmpty()) {
            binding.etMotto.setText(bean.content)
            binding.tvContentWarning.visibility = View.GONE
        } else {
            binding.etMotto.setText(bean.originInfo?.content)
            binding.tvContentWarning.visibility = View.VISIBLE
        }
        if (originInfo?.bookName.isNullOrEmpty()) {
            binding.etBookName.setText(bean.bookName)
            binding.tvBookWarning.visibility = View.GONE
        } else {
            binding.etBookName.setText(bean.originInfo?.bookName)
            binding.tvBookWarning.visibility = View.VISIBLE
        }

        if (originInfo?.author.isNullOrEmpty()) {
            binding.etAuthor.setText(bean.author)
            binding.tvAuthorWarning.visibility = View.GONE
        } else {
            binding.etAuthor.setText(bean.originInfo?.author)
            binding.tvAuthorWarning.visibility = View.VISIBLE
        }

        // The collection comes from the loaded motto and the chooser is disabled, so the
        // collection cannot change while editing.
        mBookInfo = BookInfoBean(
            bean.bookName, bean.mottoBookId, bean.themeGroupId
        )

        binding.arrowImage.visibility = View.GONE
        binding.actionButtonCancel.visibility = View.VISIBLE
        binding.llChooseBook.isEnabled = false

        // Has no effect when the error view was never attached.
        binding.flContainer.removeView(errorView)
    }


    /**
     * Its setter mirrors the collection name into tvSubtitle, so setting null clears the subtitle.
     */
    private var mBookInfo: BookInfoBean? = null
        get() {
            return field
        }
        set(value) {
            binding.tvSubtitle.text = value?.name
            field = value
        }


    private fun update() {
        val motto = binding.etMotto.text.toString()
        val bookName = binding.etBookName.text.toString()
        val author = binding.etAuthor.text.toString()
        val mottoBookId = mBookInfo?.mottoBookId
        val themeGroupId = mBookInfo?.themeGroupId
        // The collection is checked before the content, so when both are missing only the
        // collection toast appears.
        if (mottoBookId == null) {
            MyToastUtil.showFailureToast(this, "请选择格言集")
            return
        }
        if (motto.isEmpty()) {
            MyToastUtil.showFailureToast(this, "请输入格言内容")
            return
        }

        mLoadingPopDialog.show()

        val type = type
        var mottoId: String? = null
        when (type) {
            is CreateMottoType.Edit -> {
                mottoId = type.mottoId
            }
            is CreateMottoType.New -> {
            }
        }

        loadUrl(
            content = motto,
            author = author,
            from = bookName,
            mottoBookId = mottoBookId,
            themeGroupId = themeGroupId ?: "",
            mottoId = mottoId
        ) {
            if (it) {
                finish()
            }
        }

    }

    /**
     * Removes newlines, then caps the length. With max 3, "ab\ncd" becomes "abcd" and is cut to
     * "abc". setText fires afterTextChanged again, but the second pass finds no newline and no
     * excess, so it stops.
     */
    private fun updateCharCount(maxCount: Int, textView: EditText) {
        val text = textView.text.toString()
        val originalLength = text.length
        val newString = text.replace("\n", "")

        if (newString.length > maxCount) {
            val result = newString.substring(0, maxCount)
            textView.setText(result)
            textView.setSelection(result.length)
        } else if (originalLength > newString.length) {
            textView.setText(newString)
            try {
                textView.setSelection(newString.length)
            } catch (e: Exception) {
            }
        }
    }

    override fun finish() {
        super.finish()
        // Exit animation pairs with the slide-in used in startActivity.
        overridePendingTransition(R.anim.stay_on_close, R.anim.slide_out_bottom)
    }

    private fun getMottoDetailBean(onLoaded: (MottoDetailBean) -> Unit) {
        // Not tied to this screen's disposables: the bridge finishes the screen right after this call.
        val type = type
        val content = binding.etMotto.text.toString()
        // Edit refetches by id. New lists the chosen collection's mottos (page 1, 999 items) and
        // takes the last one whose content equals the entered text; with no match, or on error,
        // onLoaded is never called.
        if (type is CreateMottoType.Edit) viewModel.repo.getEditUserMottoDetail(type.mottoId).subscribe({ it.data?.let(onLoaded) }, {})
        else StoreRepo().userCustomMottoList(1, 999, mBookInfo?.mottoBookId ?: "")
            .subscribe({ response -> response.data?.lastOrNull { it.content == content }?.let(onLoaded) }, {})
    }

    /**
     * Dismisses the loading dialog at once; the create or edit event is posted only after the
     * lookup in getMottoDetailBean returns.
     */
    fun imageCreateSuccess() {
        mLoadingPopDialog.dismiss()
        getMottoDetailBean {

            when (type) {
                is CreateMottoType.New -> {
                    EventBus.getDefault().post(
                        MottoCreateEvent(bean = it)
                    )
                }
                is CreateMottoType.Edit -> {
                    EventBus.getDefault().post(
                        MottoEditEvent(mottoBean = it)
                    )
                }
            }

        }
    }


    override fun initialize() {
        EventBus.getDefault().register(this)
        // A missing extra throws NullPointerException and another Parcelable type throws
        // ClassCastException. config and addListener need type set, and createWebView must run
        // before anything touches mJsApi.
        type = intent.getParcelableExtra<Parcelable>(ENTRY_TYPE)!!  as CreateMottoType
        config()
        addListener()
        createWebView()


    }

    fun loadUrl(
        content: String,
        author: String,
        from: String,
        mottoBookId: String,
        themeGroupId: String,
        mottoId: String?,
        onComplete: (Boolean) -> Unit
    ) {
        val content = URLEncoder.encode(content, "UTF-8")
        val from = URLEncoder.encode(from, "UTF-8")
        val author = URLEncoder.encode(author, "UTF-8")


        // The base address can be overridden through the app.h5.base system property; otherwise
        // the default host is used.
        val pageUrl = System.getProperty("app.h5.base", "https://app.motto-site.example") + "/motto/user-motto-update"
        val httpUrl = pageUrl.toHttpUrlOrNull()
        var queryParams = mutableListOf<Pair<String, String>>()
        queryParams.add("content" to content)
        queryParams.add("author" to author)
        queryParams.add("bookName" to from)
        queryParams.add("themeGroupId" to themeGroupId)
        queryParams.add("mottoBookId" to mottoBookId)

        // Only Edit passes a mottoId, so only edits send that parameter.
        mottoId?.let { queryParams.add("mottoId" to it) }
        // If the address cannot be parsed, nothing is loaded.
        if (httpUrl != null) {
            val builder = httpUrl.newBuilder()
            queryParams.forEach {
                builder.addQueryParameter(it.first, it.second)
            }
            val newUrl = builder.build().toUri().toString()
            mAgentWeb.urlLoader.loadUrl(newUrl)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoBookEdit(event: MottoBookEditEvent) {
        // Clears the cached collection list so the next chooser tap fetches a fresh one.
        viewModel.mUserBookListLD.value = null
    }

    override fun onDestroy() {
        // Resets JsApi's static game-machine state, which is shared beyond this instance.
        JsApi.gameMachineRunning = false
        JsApi.gameMachineIndex = -1
        EventBus.getDefault().unregister(this)
        // Needs mAgentWeb to be initialized, which initialize does through createWebView.
        mAgentWeb.webLifeCycle.onDestroy()
        mJsApi.onDestroy()



        super.onDestroy()
    }

}
