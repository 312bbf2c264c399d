/*
 * Sets up a data-binding screen in a fixed order. The view model comes from createViewModel and is
 * registered as a lifecycle observer. Next the layout from getContentViewId is bound, then
 * doDataBind runs, and the subclass's no-argument onCreate comes last.
 */
package com.tordatix.base.view.act.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseViewModel
import com.tordatix.base.MvvMFactory

abstract class BaseMVVMActivity<VB : ViewDataBinding, VM: BaseViewModel> : BaseAct(), MvvMFactory<VM> {
    lateinit var binding: VB
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this,getContentViewId())
        // With this activity as lifecycle owner, LiveData used in binding expressions updates the
        // views while the activity is active.
        binding.lifecycleOwner = this
        doDataBind()
        onCreate()
    }

    abstract fun onCreate()
    abstract fun getContentViewId():Int

    companion object {
        const val TAG:String = "BaseMVVMActivity"
    }
}
