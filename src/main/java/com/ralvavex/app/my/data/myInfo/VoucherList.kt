/*
 * Holds one page of Voucher records plus paging counts; list defaults to empty, the counts to
 * null.
 */
package com.ralvavex.app.my.data.myInfo

import com.google.gson.annotations.SerializedName

data class VoucherList(
    @SerializedName("list")
    var list: List<Voucher> = ArrayList(),

    @SerializedName("page_size")
    var page_size: Int? = null,

    @SerializedName("current_page")
    var current_page: Int? = null,

    @SerializedName("total")
    var total: Int? = null,
)
