/*
 * Reads and writes named SharedPreferences files in private mode, reaching the application context
 * through ContextUtils.getApp(). Two storage styles sit side by side. save and get turn a
 * Serializable object into Base64 text of its Java serialization and back, while the typed put and
 * get pairs store ints, longs, booleans and strings directly. A key must be read in the same style
 * it was written: get does not return a string written with putString. Every writer calls commit,
 * which blocks until the file is written.
 */
package com.ralvavex.app.base.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ralvavex.app.base.constant.RalvavexConst;
import com.ralvavex.app.base.utils.ContextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 账号信息存储
 */
public class SharedPreferenceUtil {

  private static SharedPreferences sSp;

  /**
   * obj must be Serializable, such as a String or an ArrayList. Otherwise Object2String returns
   * null, and null is what gets put.
   */
  public static void save(String sp, String name, Object obj) {
    SharedPreferences.Editor editor = ContextUtils.getApp().getApplicationContext()
        .getSharedPreferences(sp, Context.MODE_PRIVATE)
        .edit();
    editor.putString(name, Object2String(obj));
    editor.commit();
  }


  public static Object get(String sp, String name) {
    SharedPreferences sharedPreferences = ContextUtils.getApp()
        .getApplicationContext()
        .getSharedPreferences(sp, Context.MODE_PRIVATE);

    // The null default marks a missing key, which is returned as null without any decoding.
    String saveValue = sharedPreferences.getString(name, null);
    if (saveValue == null) {
      return null;
    }
    // Any failure inside String2Object's try block, such as a stored class that can no longer be
    // found, comes back as null, the same as a missing key.
    return String2Object(saveValue);
  }

  //清除用户登录信息
  public static void clear() {
    // Opens RALVAVEX_SP by name, so RALVAVEX_BASE_SP is never touched.
    SharedPreferences.Editor editor = ContextUtils.getApp()
        .getApplicationContext()
        .getSharedPreferences(
            RalvavexConst.RALVAVEX_SP, Context.MODE_PRIVATE)
        .edit();
    // editor.clear() followed by commit removes every key in the file in one write.
    editor.clear();
    editor.commit();
  }

  /**
   * 得到SharedPreferences
   */
  public static SharedPreferences getSp(String name) {
    if (sSp != null) {
      return sSp;
    }
    sSp = ContextUtils.getApp()
        .getApplicationContext()
        .getSharedPreferences(name, Context.MODE_PRIVATE);

    return sSp;
  }

  public static void setPrefLong(String settingName, String mapIndex, long mapValue) {
    SharedPreferences.Editor editor = ContextUtils.getApp().getApplicationContext()
        .getSharedPreferences(settingName,
            Context.MODE_PRIVATE).edit();
    editor.putLong(mapIndex, mapValue);
    editor.commit();
  }

  public static long getPrefLong(String settingName, String mapIndex, long defaultValue) {
    return getSp(settingName)
        .getLong(mapIndex, defaultValue);
  }

  public static void setPrefInt(String settingName, String mapIndex, int mapValue) {
    SharedPreferences.Editor editor = ContextUtils.getApp().getApplicationContext()
        .getSharedPreferences(settingName,
            Context.MODE_PRIVATE).edit();
    editor.putInt(mapIndex, mapValue);
    editor.commit();
  }

  /**
   * Returns a boxed Integer, unboxed by callers such as RalvavexSP.getNoticeSize.
   */
  public static Integer getPrefInt(String settingName, String mapIndex, int defaultValue) {
    return ContextUtils.getApp().getApplicationContext()
        .getSharedPreferences(settingName,
            Context.MODE_PRIVATE)
        .getInt(mapIndex, defaultValue);
  }

  public static void putBoolean(String settingName, String mapIndex, boolean mapValue) {
    SharedPreferences.Editor editor = ContextUtils.getApp().getApplicationContext()
        .getSharedPreferences(settingName,
            Context.MODE_PRIVATE).edit();
    editor.putBoolean(mapIndex, mapValue);
    editor.commit();
  }

  public static boolean getBoolean(String settingName, String mapIndex, boolean isDefault) {
    return ContextUtils.getApp().getApplicationContext()
        .getSharedPreferences(settingName,
            Context.MODE_PRIVATE)
        .getBoolean(mapIndex, isDefault);
  }

  public static void putString(String settingName, String mapIndex, String mapValue) {
    SharedPreferences.Editor editor = ContextUtils.getApp().getApplicationContext()
        .getSharedPreferences(settingName,
            Context.MODE_PRIVATE).edit();
    editor.putString(mapIndex, mapValue);
    editor.commit();
  }

  public static String getString(String settingName, String mapIndex, String defaultValue) {
    return ContextUtils.getApp().getApplicationContext()
        .getSharedPreferences(settingName,
            Context.MODE_PRIVATE)
        .getString(mapIndex, defaultValue);
  }

  /**
   * Base64.DEFAULT wraps the output into lines. String2Object decodes with the same flag, which
   * accepts those line breaks, so the two must keep matching flags.
   */
  private static String Object2String(Object obj) {
    // 创建字节输出流
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try {
      // 创建对象输出流，并封装字节流
      ObjectOutputStream oos = new ObjectOutputStream(baos);

      // 将对象写入字节流
      oos.writeObject(obj);

      // 将字节流转换为字符串
      String string = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

      oos.close();

      return string;
    } catch (IOException e) {
      // An IOException, including NotSerializableException for an object that does not implement
      // Serializable, ends here and makes the method return null.
      e.printStackTrace();
    }
    return null;
  }

  private static Object String2Object(String string) {
    // 读取字节
    byte[] base64 = Base64.decode(string.getBytes(), Base64.DEFAULT);

    // 封装到字节流
    ByteArrayInputStream bais = new ByteArrayInputStream(base64);

    try {
      // 再次封装
      ObjectInputStream ois = new ObjectInputStream(bais);

      // 读取对象
      Object object = ois.readObject();

      ois.close();

      return object;

    } catch (Exception e) {
      // Any exception while reading the stream, including ClassNotFoundException, is swallowed
      // here, and the caller receives null.
      e.printStackTrace();
    }
    return null;
  }
}
