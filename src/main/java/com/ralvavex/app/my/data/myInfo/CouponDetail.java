package com.ralvavex.app.my.data.myInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of myinfo/rights/coupon_detail: a level's gift bag vouchers and how many of them to choose.
 */
public class CouponDetail {
    private int num;
    private List<Voucher> list = new ArrayList<>();

    public int getNum() {
        return num;
    }

    public List<Voucher> getList() {
        return list;
    }
}
