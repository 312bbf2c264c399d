package com.tordatix.coin.vm

import com.tordatix.base.BaseViewModel

/**
 * The view model that act_main's `vm` variable holds; the drawer screen itself binds nothing
 * from it.
 */
class MainVM : BaseViewModel()
