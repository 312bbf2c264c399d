/*
 * When invoked, turns off AutoSize adaptation for each given activity class.
 */
package com.tordatix.base.app

import me.jessyan.autosize.AutoSizeConfig

internal object BaseChinaAppAddPluginClosure2 : (List<Class<*>>) -> Unit{
	override fun invoke(classes: List<Class<*>>) {
		classes.forEach {
			AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(it)
		}
	}
}
