package com.tordatix.base.bean.configuration

/**
 * The "click_config" entry, kept as the JSON object it is and handed on to the click hooks.
 */
class ClickConfig : HashMap<String, Any?>()
