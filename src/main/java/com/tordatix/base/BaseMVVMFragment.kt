/*
 * Base fragment that builds its view model and inflates a data-binding layout in onCreateView. In
 * onViewCreated it calls doDataBind before the subclass's own onViewCreated hook, so bindings
 * exist before the subclass initialises its views. Subclasses supply the layout id and that hook.
 */
package com.tordatix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseMVVMFragment<VB : ViewDataBinding, VM: BaseViewModel> : Fragment(),
    MvvMFactory<VM> {

    lateinit var viewModel: VM
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = createViewModel()
        //放后台的监听
        lifecycle.addObserver(viewModel)

        // attachToParent is false because the fragment manager adds the returned root itself.
        // Binding to viewLifecycleOwner stops updates once the view is destroyed.
        binding =  DataBindingUtil.inflate<VB>(inflater, getContentViewId(), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doDataBind()
        onViewCreated()
    }

    abstract fun getContentViewId(): Int

    /**
     * 初始化组件
     */
    abstract fun onViewCreated()

}
