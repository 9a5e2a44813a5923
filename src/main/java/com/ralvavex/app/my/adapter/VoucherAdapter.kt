/*
 * Binds Voucher records to item_receive_voucher rows in a RecyclerView, styling each row by the
 * voucher's status, type and game name, and running a live countdown for soon-to-expire vouchers.
 * setList adopts the caller's list, updateData copies into the current list, and remove drops one
 * row. Each bind resets the row to default styling, applies the status branch, then the game-name
 * override, then wires the rule expand/collapse toggles. Timers started by countDown are kept on
 * the row's time view tag and in listCountDownTimer, and cancelCountDownTimer is the one method
 * here that stops all of them.
 */
package com.ralvavex.app.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvavex.app.my.R
import com.ralvavex.app.my.data.myInfo.Voucher
import com.ralvavex.app.my.ui.widget.VoucherRechargeDialog
import com.ralvavex.app.my.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * mContext, taken from the constructor, resolves every colour and drawable and creates the
 * recharge dialog.
 */
class VoucherAdapter(context: Context) :
    RecyclerView.Adapter<VoucherAdapter.ViewHolder>() {

    /**
     * After setList this field points at the caller's own list, so updateData and remove then
     * change that list too.
     */
    private var mList: MutableList<Voucher> =
        mutableListOf<Voucher>()

    /**
     * No notify method is called here, so visible rows change only after the caller notifies the
     * adapter or a new layout happens.
     */
    fun setList(list: MutableList<Voucher>) {
        mList = list
    }

    /**
     * Grows by one for each countDown call and is emptied only by cancelCountDownTimer.
     */
    private val listCountDownTimer: MutableList<CountDownTimer> = ArrayList()
    private var mContext: Context

    init {
        mContext = context
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_receive_voucher, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Cancels the countdown this holder's time view last showed, so it stops writing into the
        // row now bound; the cancelled timer stays in listCountDownTimer.
        (holder.mTimeTv.tag as? CountDownTimer)?.cancel()
        val dataBean = mList[position]
        // effect_end_at must match this pattern; it is read in the device's default time zone, the
        // same one dateDiff uses.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = simpleDateFormat.parse(dataBean.effect_end_at)
        val timestamp = date.time
        Utils.Helpers.dateToStringWithDash(timestamp)
        // The name comes from numbersMap by type; a type outside 1 to 4 gives null, which leaves
        // the name blank.
        holder.mNameTv.text = numbersMap[dataBean.type]
        holder.mLimitTv.text = dataBean.usage_content
        holder.mPriceTv.text = dataBean.amount.toString()
        holder.mTimeTv.setTextColor(
            ContextCompat.getColor(
                mContext, R.color.color_80000000
            )
        )
        // This expiry label is the default; a status 5 countdown replaces it on its first tick.
        holder.mTimeTv.text = "有效期至：" + Utils.Helpers.dateToStringWithDash(timestamp)
        holder.mCondition.text = "满" + dataBean.amount_limit + "可用"
        holder.mPriceTv.setTextColor(
            ContextCompat.getColor(
                mContext, R.color.color_549
            )
        )
        holder.mCondition.setTextColor(
            ContextCompat.getColor(
                mContext, R.color.color_549
            )
        )
        holder.mVoucherSign.setTextColor(
            ContextCompat.getColor(
                mContext, R.color.color_549
            )
        )

        // These defaults are set before the status branch so that a recycled holder does not keep
        // the tag, colours, backgrounds or recharge label of the voucher it showed last; statuses
        // other than 2, 5 and 6 keep them.
        holder.mTagTv.visibility = View.INVISIBLE
        holder.mCondition.visibility = View.VISIBLE
        holder.mRechargeTv.visibility = View.GONE
        holder.mCardView.setCardBackgroundColor(
            ContextCompat.getColor(mContext, android.R.color.white)
        )
        holder.voucherItem
            .setBackground(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_white_rights_radius
                )
            )
        // Only statuses 2, 5 and 6 change the defaults set above; any other status shows the plain
        // white card.
        when (dataBean.status) {
            // Greys the price, condition and sign and switches the card and item backgrounds to
            // the grey variants.
            2 -> {
                holder.mTagTv.visibility = View.VISIBLE
                holder.mTagTv.text = "已使用"
                holder.mPriceTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_7f7f
                    )
                )
                holder.mCondition.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_7f7f
                    )
                )
                holder.mVoucherSign.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_7f7f
                    )
                )
                holder.mCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ebeb
                    )
                )
                holder.mTagTv.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_voucher_used_tag
                    )
                holder.voucherItem.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_eb_rights_radius)
            }

            // Shows the red tag and red time text, and may start a countdown that rewrites the
            // time label every second.
            5 -> {
                holder.mTagTv.visibility = View.VISIBLE
                holder.mTagTv.text = "即将过期"
                holder.voucherItem
                    .setBackground(
                        ContextCompat.getDrawable(
                            mContext, R.drawable.bg_white_rights_radius
                        )
                    )
                holder.mTagTv.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_voucher_tag)
                holder.mTimeTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_DD2B2C
                    )
                )
                val times = dateDiff(dataBean.effect_end_at)
                Log.d(TAG, "过期时间" + dataBean.effect_end_at)
                Log.d(TAG, "时间差" + times)
                // The limit is 1000*60*60*24*3 = 259,200,000 ms, i.e. three days. For example, a
                // difference of 100,000,000 ms passes, and the first tick shows "27:46:40". A zero
                // or negative difference also passes this test, so countDown is called with it.
                if (times <= 1000 * 60 * 60 * 24 * 3) {
                    countDown(times, holder.mTimeTv)
                }
            }

            // Unlike status 2, this keeps the default red text colours and white card colour and
            // changes only the tag and item background.
            6 -> {
                //已过期
                holder.mTagTv.visibility = View.VISIBLE
                holder.mTagTv.text = "已过期"
                holder.mTagTv.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_voucher_used_tag
                )
                holder.voucherItem.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_eb_rights_radius)
            }
        }

        // Runs after the status branch, so it overrides the condition visibility, tag visibility
        // and price and sign colours set there, including the grey of status 2.
        if (dataBean.game_name!!.contains("美团")) {
            holder.mRechargeTv.text = if (dataBean.status != 2) {
                "去充值"
            } else {
                "已使用"
            }
            holder.mCondition.visibility = View.GONE
            holder.mRechargeTv.visibility = View.VISIBLE
            // The tag is shown exactly when the label reads "已使用", that is, for status 2.
            holder.mTagTv.visibility =
                if (holder.mRechargeTv.text.toString() == "已使用") View.VISIBLE else View.INVISIBLE
            holder.mPriceTv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_f45
                )
            )
            holder.mVoucherSign.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_f45
                )
            )
            // The listener is replaced on every bind, so a recycled row opens the dialog only for
            // the voucher it now shows.
            holder.mRechargeTv.setOnClickListener {
                val dialog = VoucherRechargeDialog(mContext)
                dialog.show()
            }
        }

        // maxLines == 0 serves as the collapsed state: a click expands to at most 100 lines with
        // the up icon, or collapses back to 0 lines with the open icon.
        holder.mTvRuleName.setOnClickListener {
            if (holder.mRuleTv.maxLines == 0) {
                holder.mRuleTv.visibility = View.VISIBLE
                holder.mRuleTv.maxLines = 100
                holder.mImgPutDown.background =
                    ContextCompat.getDrawable(mContext, R.drawable.ic_put_up)
            } else {
                holder.mRuleTv.visibility = View.INVISIBLE
                holder.mRuleTv.maxLines = 0
                holder.mImgPutDown.background =
                    ContextCompat.getDrawable(mContext, R.drawable.ic_open_up)
            }
        }

        // Same toggle as the rule title, so tapping either the title or the arrow flips the same
        // state held in mRuleTv.
        holder.mImgPutDown.setOnClickListener {
            if (holder.mRuleTv.maxLines == 0) {
                holder.mRuleTv.visibility = View.VISIBLE
                holder.mRuleTv.maxLines = 100
                holder.mImgPutDown.background =
                    ContextCompat.getDrawable(mContext, R.drawable.ic_put_up)
            } else {
                holder.mRuleTv.visibility = View.INVISIBLE
                holder.mRuleTv.maxLines = 0
                holder.mImgPutDown.background =
                    ContextCompat.getDrawable(mContext, R.drawable.ic_open_up)
            }
        }

        holder.mRuleTv.text = dataBean.rule_content
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Looks up each child view once, when the row is inflated, so binds reuse these references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var voucherItem: ConstraintLayout = itemView.findViewById(R.id.voucher_item)
        var mTagTv: TextView = itemView.findViewById(R.id.tv_voucher_tag)
        var mNameTv: TextView = itemView.findViewById(R.id.tv_voucher_name)
        var mTimeTv: TextView = itemView.findViewById(R.id.tv_voucher_time)
        var mPriceTv: TextView = itemView.findViewById(R.id.tv_volume_price)
        var mLimitTv: TextView = itemView.findViewById(R.id.tv_voucher_limit)
        var mImgPutDown: ImageView = itemView.findViewById(R.id.img_put_down)
        var mTvRuleName: TextView = itemView.findViewById(R.id.tv_volume_rule_name)
        var mRuleTv: TextView = itemView.findViewById(R.id.tv_voucher_detail_rule)
        var mCondition: TextView = itemView.findViewById(R.id.voucher_condition)
        var mVoucherSign: TextView = itemView.findViewById(R.id.tv_volume_sign)
        var mRechargeTv: TextView = itemView.findViewById(R.id.voucher_recharge_tv)
        var mCardView: CardView = itemView.findViewById(R.id.receive_voucher_car_view)
    }

    /**
     * Clears before copying, so if list is the same object as mList, the list ends up empty.
     */
    @SuppressLint("SetTextI18n")
    fun updateData(list: List<Voucher>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Removes the item and animates only that row; a position outside the list throws
     * IndexOutOfBoundsException before any notify.
     */
    fun remove(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Ticks once a second and shows the remaining time as HH:mm:ss, where hours are not capped at
     * 24. For example, 90,061,000 ms gives 90061 s, which is 1501 min, 25 h and 1 min, and is
     * shown as "25:01:01". The timer is kept as the view's tag, so a rebind of its row can stop it,
     * and added to listCountDownTimer so that cancelCountDownTimer() can stop it.
     */
    fun countDown(time: Long, view: TextView) {
        // Ticks every 1000 ms for time ms.
        val timer: CountDownTimer =
            object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val second = millisUntilFinished / 1000
                    val minute = second / 60
                    val hour = minute / 60
                    val minuteDivide: Long = minute % 60
                    val secondDivide = second % 60
                    Log.d(
                        TAG,
                        "==倒计时" + hour + "小时" + minuteDivide +
                                "分" + secondDivide + "秒"
                    )
                    // Each part is zero-padded to two digits; hours of 100 or more keep all their
                    // digits.
                    var hourStr = hour.toString() + ""
                    var minuteStr = minuteDivide.toString() + ""
                    var secondStr = secondDivide.toString() + ""
                    if (hour < 10) {
                        hourStr = "0$hourStr"
                    }
                    if (minuteDivide < 10) {
                        minuteStr = "0$minuteStr"
                    }
                    if (secondDivide < 10) {
                        secondStr = "0$secondStr"
                    }
                    view.text =
                        "即将过期倒计时：" + hourStr + ":" + minuteStr +
                                ":" + secondStr
                    view.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_DD2B2C
                        )
                    )
                }

                // Only logs, so the last tick's text stays on screen.
                override fun onFinish() {
                    Log.d(TAG, "==倒计时结束")
                }
            }
        timer.start()
        view.tag = timer
        listCountDownTimer.add(timer)
    }

    /**
     * Cancels and forgets every timer that countDown started, including ones already cancelled
     * through a view tag.
     */
    fun cancelCountDownTimer() {
        if (listCountDownTimer.size > 0) {
            for (timer in listCountDownTimer) {
                timer.cancel()
            }
            listCountDownTimer.clear()
        }
    }

    private var mCountdownJob: Job? = null

    /**
     * kotlin 协程 flow
     */
    fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits total, total - 1, … down to 0, waiting 1000 ms after each value, including the
        // last. For example, total = 3 emits 3, 2, 1, 0 and completes after about 4 s. A negative
        // total gives an empty range, so onStart and onFinish run with no ticks. onCompletion also
        // runs when the returned Job is cancelled, so onFinish fires then as well.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main) //指定上游执行的线程
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }

    /**
     * Keys are the Voucher type codes read in onBindViewHolder; the first label ends with a space,
     * which is shown as is.
     */
    val numbersMap = mapOf(
        1 to "充值抵扣券 ",
        2 to "美团外部券",
        3 to "嘀嘀打车券",
        4 to "折扣券"
    )

    private val jobList: MutableList<Job> = ArrayList()

    /*
    * 计算结束时间与当前时间的毫秒差，解析失败时返回 0
    */

    fun dateDiff(endTime: String?): Long {
        // The current time is formatted and parsed again, which drops its milliseconds. For
        // example, with an end at 12:00:10 and a current time of 12:00:00.750, the difference is
        // 10,000 ms.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentTime = format.format(Date(System.currentTimeMillis()))
        Log.d(TAG, "当前时间：" + currentTime)
        var diff = 0L;
        try {
            // Both instants are parsed with the same pattern and zone, so the result is the end
            // time minus the current time, and it is negative once the end has passed.
            val time2 = format.parse(endTime).time;
            val time1 = format.parse(currentTime).time;
            diff = time2 - time1;
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return diff
    }

    companion object {
        /**
         * Tag for every Log.d call in this adapter.
         */
        private const val TAG = "Ralvavex-VoucherAdapter"
    }
}
