/*
 * Sets up an MVVM screen. onCreate creates the view model and registers it as a lifecycle
 * observer. It then inflates the data-binding layout and runs doDataBind. The subclass's
 * parameterless onCreate runs last.
 */
package com.tordatix.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseMVVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseAct(),
    MvvMFactory<VM> {
    /**
     * 绑定的 layout ID
     */
    abstract fun getContentViewId(): Int
    /**
     * 替代 InitView
     */
    abstract fun onCreate()

    lateinit var binding: VB
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        doDataBind()
        onCreate()
    }


    companion object {
        const val TAG = "BaseMVVMActivity"
    }
}
