/*
 * Shows a store screen in which a wrapping row of category chips and a swipeable pager stay in
 * step. The view model's config fills categoryList, which feeds both the chip adapter and the
 * pager, with one child fragment per category. currentSelectCategory is the shared selection that
 * the chips read when they are drawn. A chip tap or a page swipe updates it, redraws the chips and
 * moves the other view to match. initialize attaches both adapters and subscribes to the config
 * before it requests the config.
 */
package com.calmevel.zilihjAndroid.store

import android.annotation.SuppressLint
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFragment
import com.calmevel.zilihjAndroid.databinding.FragmentStoreBinding
import com.calmevel.zilihjAndroid.store.bean.MottoBookStoreConfigBean
import com.calmevel.zilihjAndroid.store.bean.QueryTypeListBean
import com.calmevel.zilihjAndroid.store.vm.StoreViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

@SuppressLint("NotifyDataSetChanged")
class StoreFragment : BaseFragment<FragmentStoreBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = StoreFragment()
    }

    private val viewModel = StoreViewModel()
    private var categoryList: List<QueryTypeListBean> = emptyList()

    /**
     * The page count and the page content read categoryList at call time, so each time the list is
     * replaced the observer must call notifyDataSetChanged.
     */
    private val pageAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return categoryList.size
            }

            override fun createFragment(position: Int): Fragment {
                val bean = categoryList[position]
                return StoreChildItemFragment.newInstance(bean)
            }

        }
    }

    private val categoryAdapter by lazy {
        CategoryAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                currentSelectCategory = categoryList[position]
                adapter.notifyDataSetChanged()

                // The scroll and the page jump are posted so that they run after the redraw
                // request. Passing false jumps to the page without animation, and onPageSelected
                // then sets the same selection again.
                mHandler.post {
                    binding.recyclerView.smoothScrollToPosition(position)
                    binding.viewPager.setCurrentItem(position, false)
                }
            }
        }
    }

    private var currentSelectCategory: QueryTypeListBean? = null

    override fun initialize() {
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The position indexes categoryList, which is the same list that gives the pager
                // its item count.
                currentSelectCategory = categoryList[position]
                categoryAdapter.notifyDataSetChanged()
                mHandler.post {
                    binding.recyclerView.smoothScrollToPosition(position)
                }
            }
        })

        binding.recyclerView.adapter = categoryAdapter
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)


        // A null config empties categoryList, clears the chips and leaves the pager with zero
        // pages.
        viewModel.mStoreConfig.observe(this) { it: MottoBookStoreConfigBean? ->
            categoryList = it?.queryTypeList ?: emptyList()

            binding.tvStoreTitle.text = it?.title
            binding.tvDesc.text = it?.content

            // A selection that already exists is kept across config updates. The first category is
            // chosen only while nothing is selected.
            if (currentSelectCategory == null) {
                // 默认选中第一个
                if (categoryList.isNotEmpty()) {
                    currentSelectCategory = categoryList.first()
                }
            }

            categoryAdapter.setNewData(it?.queryTypeList)
            pageAdapter.notifyDataSetChanged()
        }

        viewModel.getStoreConfig()
    }

    inner class CategoryAdapter :
        BaseQuickAdapter<QueryTypeListBean, BaseViewHolder>(R.layout.item_sotre_categroy) {
        override fun convert(helper: BaseViewHolder, item: QueryTypeListBean?) {
            helper.setText(R.id.tvCategory, item?.queryTypeDesc)
            val cardView = helper.getView<CardView>(R.id.cvCard)
            // The check uses equals on the bean, so a re-fetched bean that is equal to the
            // selection stays highlighted.
            if (currentSelectCategory == item) {
                helper.setTextColor(R.id.tvCategory, ColorUtils.getColor(R.color.color_232020))
                cardView.setCardBackgroundColor(ColorUtils.getColor(R.color.text_blue))
            } else {
                helper.setTextColor(R.id.tvCategory, ColorUtils.getColor(R.color.text_blue))
                cardView.setCardBackgroundColor(ColorUtils.getColor(R.color.fill_blue))
            }
        }

    }
}
