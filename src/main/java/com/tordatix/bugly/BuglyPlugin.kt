package com.tordatix.bugly

/**
 * The crash-report plugin. Crash reports go to an outside service that can't be had here, so
 * only the developer screen's test crash is kept.
 */
object BuglyPlugin {
    /**
     * Because the return type is Nothing, code after a call is treated as unreachable.
     */
    fun testJavaCrash(): Nothing = throw RuntimeException("测试 crash")
}
