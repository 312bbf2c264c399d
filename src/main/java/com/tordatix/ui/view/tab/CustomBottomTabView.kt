/*
 * Builds a bottom bar of equal-width tabs and switches which of a list of fragments is visible
 * when a tab is tapped. addFragments adds every fragment hidden, shows the selected one and
 * registers the listener. addTab creates one CustomTabView per title. A tap clears all tabs, then
 * calls that listener with the tab's index. The listener is read at tap time, so the two methods
 * can be called in either order.
 */
package com.tordatix.ui.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.ui.view.R
import com.rainy.ui.view.databinding.ViewCustomBottomTabBinding

class CustomBottomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: ViewCustomBottomTabBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_custom_bottom_tab, this, true
        )
    }

    fun interface OnTabChange {
        fun onChange(index: Int)
    }

    private var listener: OnTabChange? = null

    private fun addTabChangeListener(listener: OnTabChange) {
        this.listener = listener
    }

    fun addFragments(
        context: FragmentActivity,
        selectedIndex: Int = 0,
        fgs: List<Fragment>,
        containerId: Int,
        function: ((index: Int) -> Unit)? = null,
    ) {
        // Each fragment gets its own transaction and starts hidden, so for three fragments and
        // selectedIndex 1, all three are added and only the second is shown next.
        for (i in fgs) {
            context.supportFragmentManager
                .beginTransaction()
                .add(containerId, i)
                .hide(i)
                .commit()
        }
        // selectedIndex must be a valid index into fgs, or the lookup throws.
        context.supportFragmentManager
            .beginTransaction()
            .show(fgs[selectedIndex])
            .commit()

        addTabChangeListener(object : OnTabChange {
            override fun onChange(index: Int) {
                // Show only the fragment of the chosen tab
                val transaction = context.supportFragmentManager.beginTransaction()
                // Hiding every fragment, not just the previous one, means no record of the current
                // tab is needed.
                fgs.forEach { transaction.hide(it) }
                transaction.show(fgs[index]).commit()
                function?.invoke(index)
            }
        })
    }

    fun addTab(
        context: FragmentActivity,
        title: List<String>,
        icons: List<Int>,
        selectColor: String,
        normalColor: String,
        selectedIndex: Int = 0,
    ) {
        // icons is read at the same index as title, so it needs at least as many entries.
        for (index in title.indices) {
            val view = CustomTabView(context)
            with(CustomTabViewAdapter) {
                view.setTextColor(normalColor)
                view.setIcon(icons[index])
                view.setTitle(title[index])
                view.setSelect(selectedIndex == index)
            }
            view.setOnClick {
                // This clears the selection on every tab, including the tapped one; CustomTabView
                // marks the tapped tab selected again after this block returns.
                binding.bottomTabLayout.children.forEach {
                    if (it is CustomTabView) {
                        with(CustomTabViewAdapter) {
                            it.setSelect(false)
                            it.setTextColor(normalColor)
                        }
                    }
                }
                listener?.onChange(index)
            }
            // Zero width with weight 1 gives every tab an equal share of the bar.
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
            params.weight = 1f
            params.gravity = Gravity.CENTER
            view.layoutParams = params
            binding.bottomTabLayout.addView(view)
        }
    }

    fun setBgColor(color: Int) {
        binding.bottomTabLayout.setBackgroundColor(color)
    }
}
