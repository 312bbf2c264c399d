/*
 * Sends app-wide events of any type through one LiveEventBus channel. Each observer receives every
 * posted event but passes on only those whose runtime class equals the requested class.
 */
package com.tordatix.base.event

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

class AppEvent {
    companion object {
        private const val EVENT = "APP_EVENT"

        /**
         * This observer is not bound to a lifecycle, unlike observer below.
         */
        fun <T> observeForever(clazz: Class<T>, action: (T) -> (Unit)) {
            LiveEventBus.get<Any>(EVENT).observeForever {
                // This is exact class equality, so an instance of a subclass of clazz is skipped;
                // it also makes the unchecked cast below hold.
                if (it.javaClass == clazz) {
                    action.invoke(it as T)
                }
            }
        }

        fun <T> observer(owner: LifecycleOwner, clazz: Class<T>, action: (T) -> (Unit)) {
            LiveEventBus.get<Any>(EVENT).observe(owner) {
                if (it.javaClass == clazz) {
                    action.invoke(it as T)
                }
            }
        }

        fun postDelay(event: Any, delay: Long) {
            LiveEventBus.get<Any>(EVENT).postDelay(event, delay)
        }

        fun postEvent(event: Any) {
            LiveEventBus.get<Any>(EVENT).post(event)
        }
    }
}
