/*
 * Gives each stored user or app setting a typed save and get pair over SharedPreferenceUtil,
 * taking the file name and key from RalvavexConst. Session data such as the token, union ids, the
 * phone, the notice flags and the first-click and privacy flags go to RALVAVEX_SP. The device id
 * and the phone list go to RALVAVEX_BASE_SP. Strings and lists written through save are stored as
 * Java-serialized Base64 text, so they must be read back through get and cast. Ints, longs,
 * booleans and putString values are stored as plain typed entries, and a key has to be read in the
 * same style it was written.
 */
package com.ralvavex.app.base.data.local;

import android.util.Log;

import com.ralvavex.app.base.constant.RalvavexConst;

import java.util.List;

/**
 * 为个人零碎信息
 */
public class RalvavexSP {

  private final static String TAG = "Ralvavex-SP";


  public static void saveTishenStatus(int tishen_status) {
    SharedPreferenceUtil.setPrefInt(RalvavexConst.RALVAVEX_SP, RalvavexConst.TISHEN_STATUS, tishen_status);
  }


  /**
   * Returns 0 when the status was never saved, and also after clear(), because the key lives in
   * RALVAVEX_SP.
   */
  public static int getTishenStatus() {
    return SharedPreferenceUtil.getPrefInt(RalvavexConst.RALVAVEX_SP, RalvavexConst.TISHEN_STATUS, 0);
  }

  public static void saveTokenId(String tokenId) {
    SharedPreferenceUtil.save(RalvavexConst.RALVAVEX_SP, RalvavexConst.TOKEN, tokenId);
  }

  /**
   * Returns null when no token was saved or after clear(), and "" after logout(). A login check
   * has to treat both as no token.
   */
  public static String getTokenId() {
    return (String) SharedPreferenceUtil.get(RalvavexConst.RALVAVEX_SP, RalvavexConst.TOKEN);
  }

  /**
   * Stored in RALVAVEX_BASE_SP, so the list outlives clear(), unlike the union id list.
   */
  public static void savePhoneList(List<String> phone) {
    SharedPreferenceUtil.save(RalvavexConst.RALVAVEX_BASE_SP, RalvavexConst.PHONE_LIST, phone);
  }

  public static List<String> getPhoneList() {
    // The cast only checks that the stored object is a List. The element types are not checked
    // until a caller reads them as String.
    return (List<String>) SharedPreferenceUtil.get(RalvavexConst.RALVAVEX_BASE_SP,
        RalvavexConst.PHONE_LIST);
  }

  public static void saveUnionIDList(List<String> id) {
    SharedPreferenceUtil.save(RalvavexConst.RALVAVEX_SP, RalvavexConst.UNION_ID_LIST, id);
  }

  public static List<String> getUnionIDList() {
    // Returns null before the first save and after clear(), since this list lives in RALVAVEX_SP.
    return (List<String>) SharedPreferenceUtil.get(RalvavexConst.RALVAVEX_SP,
        RalvavexConst.UNION_ID_LIST);
  }

  /**
   * Stores the raw long as given. Nothing here converts units, so the writer and the reader must
   * agree on them.
   */
  public static void saveShowUpdateDialogTime(long time) {
    SharedPreferenceUtil.setPrefLong(RalvavexConst.RALVAVEX_SP, RalvavexConst.KEY_SHOW_UPDATE_DIALOG_TIME,
        time);
  }

  /**
   * Returns 0 when the time was never saved or after clear().
   */
  public static long getShowUpdateDialogTime() {
    return SharedPreferenceUtil
        .getPrefLong(RalvavexConst.RALVAVEX_SP, RalvavexConst.KEY_SHOW_UPDATE_DIALOG_TIME, 0);
  }

  //记录公告更新标识
  public static void saveNoticeUpdateSign(boolean isShow) {
    SharedPreferenceUtil.putBoolean(RalvavexConst.RALVAVEX_SP, RalvavexConst.KEY_NOTICE_UPDATE, isShow);
  }

  //获取公告更新标识
  public static boolean getNoticeUpdateSign() {
    // Returns false while the flag is unset.
    return SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP)
        .getBoolean(RalvavexConst.KEY_NOTICE_UPDATE, false);
  }

  //保存公告信息条数更新标识
  public static void saveNoticeSizeUpdateSign(boolean isShow) {
    SharedPreferenceUtil
        .putBoolean(RalvavexConst.RALVAVEX_SP, RalvavexConst.KEY_NOTICE_SIZE_UPDATE, isShow);
  }

  //获取公告信息条数更新标识状态
  public static boolean getNoticeSizeUpdateSign() {
    return SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP)
        .getBoolean(RalvavexConst.KEY_NOTICE_SIZE_UPDATE, false);
  }

  //保存公告信息的条数
  public static void saveNoticeSize(int size) {
    SharedPreferenceUtil.setPrefInt(RalvavexConst.RALVAVEX_SP, RalvavexConst.KEY_NOTICE_SIZE, size);
  }

  public static int getNoticeSize() {
    // Returns DEFAULT_NOTICE_SIZE, which is 0, when nothing is saved. The boxed Integer is unboxed
    // here into an int.
    return SharedPreferenceUtil
        .getPrefInt(RalvavexConst.RALVAVEX_SP, RalvavexConst.KEY_NOTICE_SIZE, RalvavexConst.DEFAULT_NOTICE_SIZE);
  }

  /**
   * Empties only RALVAVEX_SP: token, union id, phone and notice flags. The device id and phone list
   * in RALVAVEX_BASE_SP stay.
   */
  public static void clear() {
    Log.i(TAG, "clear");
    SharedPreferenceUtil.clear();
  }

  /**
   * Only the token changes. The union id, phone and flags stay until clear(). The empty string is
   * saved through save, so it is stored serialized and getTokenId returns "" rather than null.
   */
  public static void logout() {
    Log.d(TAG, "logout: ");
    saveTokenId("");
  }

  /**
   * Written to RALVAVEX_BASE_SP, so the id outlives both logout() and clear().
   */
  public static void saveDeviceId(String deviceId) {
    SharedPreferenceUtil.save(RalvavexConst.RALVAVEX_BASE_SP, RalvavexConst.DEVICE_ID, deviceId);
  }

  public static String getDeviceId() {
    return (String) SharedPreferenceUtil.get(RalvavexConst.RALVAVEX_BASE_SP, RalvavexConst.DEVICE_ID);
  }

  /**
   * 保存当前用户unionId
   */
  public static void saveUnionId(String unionId) {
    SharedPreferenceUtil.putString(RalvavexConst.RALVAVEX_SP, RalvavexConst.UNION_ID, unionId);
  }

  /**
   * 获取当前用户unionId
   */
  public static String getUnionId() {
    // Stored as a plain string, so this returns "" rather than null when nothing was saved.
    return SharedPreferenceUtil.getString(RalvavexConst.RALVAVEX_SP, RalvavexConst.UNION_ID, "");
  }

  public static void setUserClickFirst(Boolean first) {
    SharedPreferenceUtil.putBoolean(RalvavexConst.RALVAVEX_SP, RalvavexConst.KEY_CLICK_FIRST, first);
  }

  /**
   * Defaults to true, so it reads true before the first setUserClickFirst call and again after
   * clear().
   */
  public static boolean getUserClickFirst() {
    return SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP)
        .getBoolean(RalvavexConst.KEY_CLICK_FIRST, true);
  }

  /**
   * 保存当前用户手机号
   */
  public static void savePhone(String phone) {
    SharedPreferenceUtil.putString(RalvavexConst.RALVAVEX_SP, RalvavexConst.UER_PHONE, phone);
  }

  /**
   * 获取当前用户手机号
   */
  public static String getPhone() {
    return SharedPreferenceUtil.getString(RalvavexConst.RALVAVEX_SP, RalvavexConst.UER_PHONE, "");
  }

  /**
   * 标记是否同意隐私政策协议
   *
   * @param isAgree 状态
   */
  public static void setAgreePrivacyPolicy(Boolean isAgree) {
    SharedPreferenceUtil
        .putBoolean(RalvavexConst.RALVAVEX_SP, RalvavexConst.KEY_AGREE_PRIVACY_POLICY, isAgree);
  }

  public static boolean getAgreePrivacyPolicy() {
    // Also defaults to true. After clear() wipes RALVAVEX_SP, it reads true until it is set again.
    return SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP)
        .getBoolean(RalvavexConst.KEY_AGREE_PRIVACY_POLICY, true);
  }

}
