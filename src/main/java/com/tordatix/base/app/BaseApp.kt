/*
 * Runs AppPlugin objects around privacy consent. The constructor collects them through setConfig
 * and addPlugin. The consent hooks pass this application to each plugin's beforePrivacy or
 * afterPrivacy.
 */
package com.tordatix.base.app

import com.tordatix.basic.AppPlugin
import com.tordatix.utils.isMainProcess

abstract class BaseApp : AgreeApplication() {

	private val plugins: List<AppPlugin>

	/**
	 * Runs in the constructor, before subclass fields are set and before onCreate.
	 */
	init {
		val list = ArrayList<AppPlugin>()
		setConfig()
		addPlugin(list)
		plugins = list
	}

	open fun addPlugin(plugins: MutableList<AppPlugin>) {
	}


	abstract fun setConfig()

	override fun onBeforeAgree() {
		plugins.forEach { it.beforePrivacy(this) }
	}

	override fun onAgreePrivacy() {
		plugins.forEach { it.afterPrivacy(this) }
	}

	override fun onCreate() {
		super.onCreate()
		if (!isMainProcess()){
			return
		}
		create()
	}

	abstract fun create()
}
