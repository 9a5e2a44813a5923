package com.ralvavex.app.my.data.mainInfo

import com.ralvavex.app.base.bean.Banners
import com.google.gson.annotations.SerializedName

/**
 * @description: 个人中心
 */
data class MyMainInfo(
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("platform_vip_level")
    var platformVipLevel: Int? = null,
    @SerializedName("expiration")
    var expiration: String? = null,
    @SerializedName("integral")
    var integral: Int? = null,
    @SerializedName("total_grow")
    var totalGrow: Int? = null,
    @SerializedName("next_level_grow")
    var nextLevelGrow: Int? = null,
    @SerializedName("frozen_grow")
    var frozenGrow: Int? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    //即将到期
    @SerializedName("about_expire_integral")
    var aboutExpireIntegral: String? = null,
    @SerializedName( "vip_name")
    var vipName: String? = null,
    //游玩次数
    @SerializedName("games_played_times")
    var gamesPlayedTimes: Int? = null,
    @SerializedName( "games_played_lately")
    var gamesPlayedLately: String? = null,
    @SerializedName("join_date_num")
    var joinDateNum: Int? = null,
    //广告Banner
    @SerializedName("banners")
    var banners: ArrayList<Banners> = arrayListOf(),
    @SerializedName("score")
    var score: Int? = null,
    //会员特权
    @SerializedName("privilege")
    var privilege: ArrayList<String> = arrayListOf(),
    //下一等级名字
    @SerializedName("next_level_name")
    var nextLevelName: String? = null,
)
