/*
 * Holds one voucher record as Gson maps it from JSON, keyed by the snake_case names in each
 * SerializedName annotation. Every field is mutable and nullable, so a key absent from the payload
 * keeps its default.
 */
package com.ralvavex.app.my.data.myInfo

import com.google.gson.annotations.SerializedName

/**
 * Amounts, limits, timestamps and day counts arrive as strings and are kept unparsed, while the
 * ids, status, type and period_type are Int. selected is the one field that defaults to false
 * instead of null, yet it is still mapped from JSON, so a payload can set it.
 */
data class Voucher(
        @SerializedName("coupon_id")
        var coupon_id: Int? = null,

        @SerializedName("status")
        var status: Int? = null,

        @SerializedName("amount_limit")
        var amount_limit: String? = null,

        @SerializedName("game_name")
        var game_name: String? = null,

        @SerializedName("vip_limit")
        var vip_limit: String? = null,

        @SerializedName("effect_end_at")
        var effect_end_at: String? = null, //有效终止时间戳

        @SerializedName("effect_start_at")
        var effect_start_at: String? = null, //有效开始时间戳

        @SerializedName("amount")
        var amount: String? = null,

        @SerializedName("rule_content")
        var rule_content: String? = null,


        @SerializedName("type")
        var type: Int? = null,

        @SerializedName("amount_limit_content")
        var amount_limit_content: String? = null,

        @SerializedName("game_id")
        var game_id: String? = null,


        @SerializedName("period_type")
        var period_type: Int? = null,

        @SerializedName("period_start")
        var period_start: String? = null, //有效期开始时间

        @SerializedName("period_end")
        var period_end: String? = null, //有效期结束时间

        @SerializedName("usage_content")
        var usage_content: String? = null,

        @SerializedName("period_days")
        var period_days: String? = null, //有效期内固定天数

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("selected")
        var selected: Boolean? = false,
)
