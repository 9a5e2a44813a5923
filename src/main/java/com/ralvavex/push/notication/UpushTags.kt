/*
 * Wraps the push SDK's tag manager for this device, looking up the PushAgent from the given
 * Context on each call. add and delete send tags asynchronously and only log the outcome from the
 * callback. getAllTags instead blocks its caller until the tag-list callback fires or five seconds
 * pass.
 */
package com.ralvavex.push.notication

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.umeng.message.PushAgent
import com.umeng.message.common.inter.ITagManager
import com.umeng.message.tag.TagManager

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object UpushTags {

    private val TAG: String = "UpushTags"

    /**
     * 添加tag
     */
    @JvmStatic
    fun add(context: Context, vararg tag: String) {
        val pushAgent: PushAgent = PushAgent.getInstance(context)
        // add returns before the SDK answers, so callers learn success only from the log; the
        // vararg tags are spread in after the callback.
        pushAgent.getTagManager().addTags(object : TagManager.TCallBack {
            override fun onMessage(isSuccess: Boolean, result: ITagManager.Result?) {
                if (isSuccess) {
                    Log.i(TAG, "add tag success! ${tag.toList()} result:${result}")
                } else {
                    Log.i(TAG, "add tag failure! ${result}")
                }
            }
        }, *tag)
    }

    /**
     * 删除tag
     */
    @JvmStatic
    fun delete(context: Context, vararg tag: String) {
        val pushAgent: PushAgent = PushAgent.getInstance(context)
        // Same pattern as add: returns at once, and the outcome is only logged.
        pushAgent.getTagManager().deleteTags(object : TagManager.TCallBack {
            override fun onMessage(isSuccess: Boolean, result: ITagManager.Result?) {
                if (isSuccess) {
                    Log.i(TAG, "delete tag success! ${tag.toList()} result:${result}")
                } else {
                    Log.i(TAG, "delete tag failure! ${result}")
                }
            }
        }, *tag)
    }

    fun getAllTags(context: Context): ArrayList<String> {
        val pushAgent: PushAgent = PushAgent.getInstance(context)

        val arrayList: ArrayList<String> = ArrayList<String>()
        // A latch of one lets the caller wait for the single reply.
        val done = CountDownLatch(1)

        pushAgent.getTagManager().getTags(object : TagManager.TagListCallBack {
            override fun onMessage(isSuccess: Boolean, result: List<String>?) {
                if (isSuccess) {
                    Log.i(TAG, "get all tag success! ${result.toString()}");
                    arrayList.addAll(result!!);
                } else {
                    Log.e(TAG, "get all tag failure! ${result.toString()}");
                }
                // countDown sits outside the branch, so a failure also releases the waiter early,
                // which then gets the still-empty list.
                done.countDown()
            }
        })

        // The callback runs on the SDK's own thread: wait for it, and hand out no list it may still fill.
        return if (done.await(5, TimeUnit.SECONDS)) arrayList else ArrayList()
    }

    @JvmStatic
    private fun toast(context: Context, msg: String) {
        Log.i(TAG, msg)
        // Toast is posted to the main looper so it can be shown from any calling thread; the log
        // line is written on the caller's thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }
}
