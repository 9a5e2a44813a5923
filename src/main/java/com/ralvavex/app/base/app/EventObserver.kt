/*
 * Adapts a callback into a LiveData Observer that unwraps SingleLiveEvent values, so each wrapped
 * value reaches a callback at most once.
 */
package com.ralvavex.app.base.app

import androidx.lifecycle.Observer

/**
 * 事件观察者
 *
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<SingleLiveEvent<out T>> {
    override fun onChanged(t: SingleLiveEvent<out T>?) {
        // A null wrapper, or one already consumed by any observer, yields null and the callback is
        // skipped.
        t?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
