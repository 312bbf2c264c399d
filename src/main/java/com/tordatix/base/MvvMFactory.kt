package com.tordatix.base

/**
 * What an MVVM screen supplies: its view model, and the binding of that view model (and others)
 * into the layout's variables.
 */
interface MvvMFactory<VM : BaseViewModel> {
    fun createViewModel(): VM

    /**
     * Sets the layout's variables, including the view model from createViewModel.
     */
    fun doDataBind()
}
