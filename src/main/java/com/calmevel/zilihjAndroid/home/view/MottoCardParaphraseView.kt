/*
 * Shows a motto's original text and its paraphrase in a card, filled either directly through
 * config or by fetching the paraphrase for a motto id from the repo. Each fetch subscription goes
 * into one composite disposable. onPrepareForReuse blanks both texts and cancels pending fetches,
 * so a late response for an old id cannot fill a reused card.
 */
package com.calmevel.zilihjAndroid.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.calmevel.zilihjAndroid.databinding.ViewMottoParaphraseBinding
import com.calmevel.zilihjAndroid.home.bean.MottoParaphraseBean
import com.calmevel.zilihjAndroid.home.repo.HomeRepo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.JvmOverloads

class MottoCardParaphraseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    CardView(context, attrs) {
    var onContentClick: (() -> Unit)? = null
    private val mCompositeDisposable by lazy {
        CompositeDisposable()
    }


    private val repo = HomeRepo()

    val binding = ViewMottoParaphraseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.llContent.setOnClickListener {
            onContentClick?.invoke()
        }

    }


    fun config(bean: MottoParaphraseBean) {
        binding.tvParaphraseText.text = bean.explanation
        binding.tvOriginText.text = bean.content
    }

    fun fetchParaphrashData(mottoId: String) {
        val disposable = repo.getMottoParaphrase(mottoId)
            .subscribe({
                // A response with null data leaves the card as it was, and errors are swallowed.
                it.data?.let {
                    config(it)
                }

            }, {

            })
        mCompositeDisposable.add(disposable)
    }

    fun onPrepareForReuse() {
        binding.tvParaphraseText.text = ""
        binding.tvOriginText.text = ""
        // clear() disposes pending fetches but leaves the composite usable for later fetches,
        // unlike dispose().
        mCompositeDisposable.clear()
    }
}
