/*
 * Downloads and installs an APK update from downloadURL. loadVersion either reuses an
 * app-release.apk already in the public Downloads folder or enqueues a Wi-Fi-only download with
 * the system DownloadManager. A Timer then polls that download, starts the install when it
 * succeeds, and relays the running and successful states to the application's downloadStatus
 * LiveData through a Handler. Both the reused and the freshly downloaded file go through
 * installApk, which stops unless the package name and signatures match the running app. On Android
 * O and later, a missing permission to install unknown apps opens the settings screen instead of
 * installing.
 */
package com.ralvavex.app.base.download

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.base.utils.ApkUtils
import com.ralvavex.app.base.utils.ContextUtils
import java.io.File
import java.util.Timer
import java.util.TimerTask

class VersionUpdateHelper(private val mContext: Context, private val downloadURL: String){
    /**
     * Written on the Timer thread with the local path of the finished download; it stays empty
     * until then, or if the reported URI has no path.
     */
    var path = ""
    var pd: ProgressDialog? = null

    lateinit var downloadManager:DownloadManager
    lateinit var request: DownloadManager.Request
    private var id: Long = 0
    private var notificationManager: NotificationManager? = null
    private var ntfBuilder: NotificationCompat.Builder? = null

    /**
     * Entry point. A fresh download is installed later by the polling task, so this method returns
     * before that install starts.
     */
    fun loadVersion() {
        val localFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/app-release.apk"
        // An earlier download is reused only if its package name and signing certificates match
        // the running app and it is newer than the running app (an APK left by an earlier update
        // is not). Otherwise it is downloaded again.
        if (fileIsExists(localFile) && isSignedLikeThisApp(localFile) && isNewerThanThisApp(localFile)) {  //已经下载过直接打开
            // canRequestPackageInstalls exists from API 26; below that, no per-app grant is
            // checked here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val installAllowed = mContext.packageManager.canRequestPackageInstalls()
                Log.i("xxx", "安装权限是否允许$installAllowed")
                if (!installAllowed) {
                    startInstallPermissionSettingActivity(mContext)
                } else {
                    installApk(localFile)
                }
            } else {
                installApk(localFile)
            }
        } else { //去下载
            downloadApk()
        }
    }


    /**
     * True only when the path exists; any exception from File, such as a security error, counts as
     * missing.
     */
    private fun fileIsExists(strFile: String): Boolean {
        try {
            val f = File(strFile)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * 校验APK的包名和签名与当前应用一致
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(filePath: String): Boolean {
        // Any failure, such as an unreadable archive or this package not being found, gives false,
        // so the file is downloaded again or not installed.
        return try {
            val pm = mContext.packageManager
            val archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES) ?: return false
            if (archive.packageName != mContext.packageName) {
                return false
            }
            val installed = pm.getPackageInfo(mContext.packageName, PackageManager.GET_SIGNATURES)
            // Signatures are compared as sets of their char strings, so order does not matter; a
            // null or empty set never counts as a match.
            val archiveSigs = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            val installedSigs = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            archiveSigs.isNotEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            false
        }
    }

    /**
     * APK的版本比当前应用新
     */
    @Suppress("DEPRECATION")
    private fun isNewerThanThisApp(filePath: String): Boolean {
        val archive = mContext.packageManager.getPackageArchiveInfo(filePath, 0) ?: return false
        // Strictly greater: an archive with version code 12 against 11 from
        // ApkUtils.getVersionCode passes; an equal 11 fails and the file is downloaded again.
        return PackageInfoCompat.getLongVersionCode(archive) > ApkUtils.getVersionCode(mContext)
    }

    /**
     * APK下载
     */
    private fun downloadApk() {
        Log.e("downloadApk", downloadURL)
        downloadTask()
    }

    private fun downloadTask() {
        downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The request keeps this download on Wi-Fi without roaming and saves it as app-release.apk
        // in the public Downloads folder, the same file loadVersion checks, so a finished download
        // can be reused on a later call.
        request = DownloadManager.Request(Uri.parse(downloadURL))
        //指定下载文件的标题
        request.setTitle("app-release.apk")
        //设置允许使用的网络类型，这里只允许wifi
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        //移动网络情况下是否允许漫游
        request.setAllowedOverRoaming(false)
        //指定下载文件的MiniType，文件的类型
        request.setMimeType("application/vnd.android.package-archive")
        //在通知栏中显示下载进度，下载完成后仍然显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        //创建目录 这里使用的是自带的下载目录 也可以自定义目录，如果自定义目录 那么请自行获取相关权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val path = ContextUtils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            path!!.mkdir()
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdir()
        }
        //设置存储文件的地址，这里使用的是公开的地址，需要在清单文件中申请sd卡相关权限，请自行查看，也可以放在自己的目录下，
        //如果放在自己的目录下，不用给予相关权限，但是不方便用户查看
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "app-release.apk")
        //启动下载
        id = downloadManager.enqueue(request)
        // One Query is reused for every poll; setFilterById returns the same object narrowed to
        // this download's id.
        val query = DownloadManager.Query()
        //实例一个定时器
        val timer = Timer()
        // Polls the download status every 1000 ms, starting at once, on the Timer's own thread.
        // The timer is cancelled after STATUS_SUCCESSFUL or STATUS_FAILED.
        timer.schedule(object : TimerTask() {
            override fun run() {
                Log.i("xxx", "进入下载刷新run")
                //根据id进行查询
                val c = downloadManager.query(query.setFilterById(id))
                // A null cursor or no row means the id is not found; then nothing is sent and
                // polling goes on.
                if (c != null && c.moveToFirst()) {
                    //获取下载状态
                    val status: Int = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    //跳转到安装页面
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // The file the download manager saved, which has another name when
                        // app-release.apk was already there.
                        path = Uri.parse(c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).path ?: ""
                        Log.e("xxx", path)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val installAllowed: Boolean = mContext.packageManager.canRequestPackageInstalls()
                            Log.i("xxx", "安装权限是否允许$installAllowed")
                            if (!installAllowed) {
                                startInstallPermissionSettingActivity(mContext)
                            } else {
                                installApk(path)
                            }
                        } else {
                            installApk(path)
                        }
                        // The cancel comes after the install attempt, but the current run still
                        // finishes, so the success status is still sent to the handler below.
                        timer.cancel()
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        timer.cancel()
                    }
                    //把当前下载状态发送给handler
                    // The status goes through the Handler because LiveData values must be set on
                    // the main thread, not the Timer thread.
                    val message = Message.obtain()
                    val bundle = Bundle()
                    bundle.putInt("status", status)
                    message.data = bundle
                    handler.sendMessage(message)
                }
                c.close()
            }
        }, 0, 1000)
    }

    /**
     * Only opens the system screen where the user lets this app install unknown apps. Nothing in
     * this class retries the install when the user returns. NEW_TASK lets a non-Activity context
     * start it.
     */
    private fun startInstallPermissionSettingActivity(context: Context) {
        val uri = Uri.parse("package:" + context.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun installApk(filePath: String) {
        // An empty path, which is what path holds when the download URI had none, ends the install
        // silently.
        val file = if (!TextUtils.isEmpty(filePath)) File(filePath) else null
        if (file == null) {
            return
        }
        // Checked here too because a fresh download reaches this method without the checks that
        // loadVersion runs on a reused file.
        if (!isSignedLikeThisApp(file.path)) {
            Log.e(TAG, "APK签名校验失败")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // this authority is declared and its paths cover the file.
            val authority = mContext.packageName+".file.provider"
            val apkUri: Uri = FileProvider.getUriForFile(
                mContext,
                authority, file
            )
            val install = Intent(Intent.ACTION_VIEW)
            // The read grant lets the installer open the content URI. NEW_TASK is needed because
            // mContext may not be an Activity.
            install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            install.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
            mContext.startActivity(install)
        } else {
            val install = Intent()
            install.setAction(Intent.ACTION_VIEW) //与实际动作相匹配的启动活动
            install.setDataAndType(
                Uri.fromFile(file),  //数据这项内容
                "application/vnd.android.package-archive"
            ) //数据的类型
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(install)
        }
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this helper, so
     * the helper has to be created on the main thread for the LiveData writes to happen there.
     */
    private val handler: Handler = DownloadHandler()
    private inner class DownloadHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val application: Application = ContextUtils.getApp()
            val status = msg.data.get("status")
            // Only the running and successful states post events; pending, paused and failed
            // statuses still send a message but change nothing.
            if (status == DownloadManager.STATUS_RUNNING) {
                Log.i(TAG, "下载中")
                (application as RalvavexApplication).downloadStatus.value = SingleLiveEvent(Event.DownloadStatus("DOWNLOAD_RUNNING"))
            } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                (application as RalvavexApplication).downloadStatus.value = SingleLiveEvent(Event.DownloadStatus("DOWNLOAD_SUCCESSFUL"))
                Log.i(TAG, "下载成功")
            }
        }
    }


    companion object {
        val TAG = VersionUpdateHelper::class.java.simpleName
        private const val UPDATE_NOTIFICATION_PROGRESS = 1
        private const val COMPLETE_DOWNLOAD_APK = 2
        private const val DOWNLOAD_NOTIFICATION_ID = 3
        private const val FAILED_DOWNLOAD_APK = 4
        private const val CURRENT_TIME = "current_time"
        private const val VERSION_CODE = "version_code"
        private const val SUFFIX = ".apk"
        private const val APP_NAME = "APP_NAME"
        private const val PUSH_NOTIFICATION_ID = 1
        private const val PUSH_CHANNEL_ID = "NOTIFY_ID"
        private const val PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME"
        private var sPath: String? = null
    }
}
