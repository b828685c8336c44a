/*
 * Shows a horizontal strip of categories above a ViewPager2 that holds one CollectPageItemFragment
 * per category. Both are driven by the same categoryList, which comes from CollectViewModel's
 * LiveData. currentSelectCategory holds the highlighted category. Tapping the strip and swiping
 * pages both update it, then redraw the old and new rows and scroll the strip. The exchange button
 * switches between card and simple layouts and posts the choice on the default EventBus.
 */
package com.calmevel.zilihjAndroid.collect

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFragment
import com.calmevel.zilihjAndroid.common.bus.CollectListLayoutEvent
import com.calmevel.zilihjAndroid.databinding.FragmentCollectBinding
import com.calmevel.zilihjAndroid.home.bean.MottoBookCategoryBean
import org.greenrobot.eventbus.EventBus

class CollectFragment : BaseFragment<FragmentCollectBinding>() {
    private val viewModel = CollectViewModel()
    /**
     * Starts as CARD. Only the ivExchange click changes it.
     */
    private var switchLayoutType = SwitchLayoutType.CARD
    private var categoryList: List<MottoBookCategoryBean> = listOf()

    companion object {
        @JvmStatic
        fun newInstance() = CollectFragment()
    }

    private var fragmentMap = mutableMapOf<String, CollectPageItemFragment>()
    /**
     * The page count is read from categoryList on each call. Page N is built from categoryList[N],
     * so pager positions match strip positions.
     */
    private val pageAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = categoryList.size

            override fun createFragment(position: Int): Fragment {
                val item = categoryList[position]
                return CollectPageItemFragment.newInstance(item.category)
            }

        }
    }


    /**
     * A tap finds the old index before replacing the selection, so only the two affected rows are
     * rebound. The scroll and the page switch are posted to the handler so they run after this
     * click returns. The page jumps without animation. That fires onPageSelected for the same
     * position, so there the old and new index are equal.
     */
    private val categoryAdapter by lazy {
        CategoryAdapter().apply {
            setOnItemClickListener { _, v, position ->
                val oldPositin= categoryList.indexOf(currentSelectCategory)
                currentSelectCategory = categoryList[position]
                if (oldPositin != -1) binding.recyclerView.adapter?.notifyItemChanged(oldPositin)
                binding.recyclerView.adapter?.notifyItemChanged(position)
                mHandler.post {
                    binding.recyclerView.smoothScrollToPosition(position)
                    binding.viewPager.setCurrentItem(position,false)
                }
            }
        }
    }


    /**
     * Starts as the ViewModel's allCategory. If that value is not in categoryList, indexOf returns
     * -1 and no old row is redrawn.
     */
    private var currentSelectCategory = viewModel.allCategory

    override fun initialize() {

        binding.viewPager.let {
            it.adapter = pageAdapter
            // Swipes repeat the tap logic but do not call setCurrentItem, so the pager is not
            // moved again from inside its own callback.
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val oldPositin= categoryList.indexOf(currentSelectCategory)
                    currentSelectCategory = categoryList[position]
                    if (oldPositin != -1) binding.recyclerView.adapter?.notifyItemChanged(oldPositin)
                    binding.recyclerView.adapter?.notifyItemChanged(position)
                    mHandler.post {
                        binding.recyclerView.smoothScrollToPosition(position)
                    }
                }
            })
        }
        binding.recyclerView.let {
            it.adapter = categoryAdapter
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        }

        // categoryList is assigned before notifyDataSetChanged because getItemCount and
        // createFragment read it.
        viewModel.categoryList.observe(this) {
            categoryList = it
            categoryAdapter.setNewData(it)
            pageAdapter.notifyDataSetChanged()
        }
        // The request is made after the observer is registered.
        viewModel.getCategoryList()
        binding.ivExchange.setOnClickListener {
            // Each tap flips between the two layout types.
            switchLayoutType = when (switchLayoutType) {
                SwitchLayoutType.CARD -> SwitchLayoutType.SIMPLE
                SwitchLayoutType.SIMPLE -> SwitchLayoutType.CARD
            }
            when (switchLayoutType) {
                SwitchLayoutType.CARD -> {
                    binding.ivExchange.setImageResource(R.drawable.icon_collect_layout_card)
                    // The event carries 0 for CARD and 1 for SIMPLE.
                    EventBus.getDefault().post(CollectListLayoutEvent(0))

                }
                SwitchLayoutType.SIMPLE -> {
                    binding.ivExchange.setImageResource(R.drawable.icon_collect_layout_simple)
                    EventBus.getDefault().post(CollectListLayoutEvent(1))
                }
            }
        }
    }

    /**
     * Binds each category name and colours it blue when it equals currentSelectCategory and white
     * otherwise. This makes the highlight depend on MottoBookCategoryBean equality.
     */
    inner class CategoryAdapter : BaseQuickAdapter<MottoBookCategoryBean, BaseViewHolder>(R.layout.item_collect_category) {
        override fun convert(helper: BaseViewHolder, item: MottoBookCategoryBean?) {
            helper.setText(R.id.tvCategory, item?.category)
            if (currentSelectCategory==item){
                helper.setTextColor(R.id.tvCategory,ColorUtils.getColor(com.calmevel.zilihjAndroid.home.R.color.colorBlue))
            }else{
                helper.setTextColor(R.id.tvCategory,ColorUtils.getColor(com.calmevel.zilihjAndroid.home.R.color.colorWhite))

            }
        }

    }




}
