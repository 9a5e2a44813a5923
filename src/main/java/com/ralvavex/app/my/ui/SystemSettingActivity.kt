/*
 * Runs the settings screen: it shows the installed version name, checks for and downloads app
 * updates, opens the about and logout screens, and signs the user out. Version data reaches this
 * activity in three ways: the application's updateEvent, the view model's result, and its
 * resultMsg toasts. Whether versionUpdateData.url is null decides whether tapping update asks the
 * view model to check or shows the update dialog. The dialog asks for storage permissions through
 * RxPermissions and starts a VersionUpdateHelper download. Install attempts go through request
 * code 1, the unknown-sources settings screen, and installApk using FileProvider.
 */
package com.ralvavex.app.my.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.EventObserver
import com.ralvavex.app.base.bean.VersionUpdateData
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.dialog.VersionUpdateDialog
import com.ralvavex.app.base.download.VersionUpdateHelper
import com.ralvavex.app.base.utils.ApkUtils
import com.ralvavex.app.base.utils.ResourceUtils
import com.ralvavex.app.base.utils.Utils
import com.ralvavex.app.my.R
import com.ralvavex.app.my.databinding.FragmentSettingBinding
import com.ralvavex.app.my.viewmodel.SystemSettingViewModel
import com.chenenyu.router.Router
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yhms.permissionx.RxPermissions
import java.io.File

class SystemSettingActivity : BaseActivity() {

    companion object {
        /**
         * Log tag used by most Log.i and Log.e calls in this class; other calls log under "xxx".
         */
        var TAG: String = "Ralvavex-SystemSettingActivity"
    }

    private lateinit var systemSettingBinding: FragmentSettingBinding
    private lateinit var viewModel: SystemSettingViewModel
    /**
     * Holds the "phone" extra from the launching intent for AboutLogoutActivity. Because it is
     * built with a string template, an absent extra becomes the four-letter text "null", not a
     * Kotlin null.
     */
    private var phone="";
    /**
     * Replaced by the updateEvent observer and by viewModel.result. Whether its url is null picks
     * the branch in the update click handler.
     */
    private var versionUpdateData: VersionUpdateData = VersionUpdateData()

    lateinit var rxPermissions: RxPermissions
    lateinit var app: RalvavexApplication
    /**
     * File path given to installApk; while it is empty, installApk returns without launching
     * anything.
     */
    var path = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemSettingBinding = FragmentSettingBinding.inflate(layoutInflater)
        setContentView(systemSettingBinding.root)
        viewModel = ViewModelProvider(this).get(SystemSettingViewModel::class.java)
        phone="${intent.getStringExtra("phone")}";
        // Built in onCreate so it already exists when the update dialog's button calls
        // requestEach.
        rxPermissions = RxPermissions(this)
        initData()
        clickEvent()
    }

    private fun initData() {
        // With no url the label shows the installed version name from ApkUtils; otherwise this
        // only logs.
        if (versionUpdateData.url == null) {
            systemSettingBinding.versionName.text = ApkUtils.getVersionName(this)
        } else {
            Log.i(TAG, "有数据")
        }
    }


    private fun clickEvent() {
        //更新
        systemSettingBinding.update.setOnClickListener {
            if (versionUpdateData.url == null) {
                // The check result comes back through LiveData. Only non-empty messages are shown
                // as toasts. The previous click's observer is removed, so observers do not pile up.
                viewModel.requestCheckVersion()
                viewModel.resultMsg.removeObservers(this)
                viewModel.resultMsg.observe(this, {
                    if (!it.isNullOrEmpty()) {
                        Utils.showToast(it)
                    }
                })
            } else {
                // Each emission replaces the stored version data and makes the version label
                // visible again with the installed version name.
                viewModel.result.observe(this, {
                    versionUpdateData = it
                    systemSettingBinding.versionName.visibility = View.VISIBLE
                    systemSettingBinding.versionName.text = ApkUtils.getVersionName(this)
                })
                // 已有下载任务时只监听下载状态，不再弹出更新对话框
                if ((application as RalvavexApplication).downloadStatus.value != null) {
                    (application as RalvavexApplication).downloadStatus.observe(this, EventObserver<Event.DownloadStatus> {
                        Log.e("xxx", "版本获取数据")
                        // Statuses are matched as plain strings: running shows a wait toast,
                        // success only logs, and any other value falls to the last branch.
                        when (it.downloadStatus) {
                            "DOWNLOAD_RUNNING" -> {
                                Log.e("xxx", "DOWNLOAD_RUNNING")
                                Utils.showToast("正在下载，请稍等")
                            }
                            "DOWNLOAD_SUCCESSFUL" -> {
                                Log.e("xxx", "DOWNLOAD_SUCCESSFUL")
                            }
                            else -> {
                                Log.e("xxx", "没收到")
                            }
                        }
                    })
                    return@setOnClickListener
                }
                showUpdateDialog()
            }
        }

        //back
        systemSettingBinding.settingBack.setOnClickListener {
            finish()
        }

        systemSettingBinding.about.setOnClickListener {
            this.startActivity(Intent(this, AboutActivity::class.java))
        }

        systemSettingBinding.logout.setOnClickListener {
            var intent= Intent(this, AboutLogoutActivity::class.java)
            intent.putExtra("phone",phone)
            startActivity(intent)
        }

        systemSettingBinding.exitBtn.setOnClickListener {
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setMessage("是否退出账户")
                .setTitle("温馨提示")
                .setPositiveButton("确认") { _, _ ->
                    if (RalvavexSP.getTokenId() != null) {
                        Log.i(TAG, "获取token id ======")
                    }
                    // Clears stored preferences before routing to login. CLEAR_TASK together with
                    // NEW_TASK removes the existing back stack, so back cannot return here.
                    // RalvavexSP.logout runs after navigation has been started.
                    ApkUtils.cleanSharedPreference(baseContext)
                    RalvavexSP.clear()
                    Router.build("act_login").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .go(this)
                    RalvavexSP.logout()
                }
                .setNeutralButton("取消", null)
                .create().show()

        }
        // 监听版本更新事件，保存版本数据
        (application as RalvavexApplication).updateEvent.observe(
            this,
            EventObserver<Event.VersionUpdate> {
                // Registered once from onCreate and bound to this activity's lifecycle; each
                // received event overwrites versionUpdateData.
                Log.e("xxx", "版本获取数据")
                versionUpdateData = it.versionData
            }
        )
    }

    private fun showUpdateDialog() {
        // With a null or empty url nothing is shown, so the download below always starts with a
        // non-empty url string.
        if (versionUpdateData.url.isNullOrEmpty()) return
        val activity = this
        val dialog = VersionUpdateDialog(activity)
        dialog.setVersionData(versionUpdateData)
        Log.e("xxx", "版本获取数据$versionUpdateData")
        dialog.setOnDialogClickListener(object : VersionUpdateDialog.DialogClick {
            override fun onClickListener() {
                //判断是否授权
                rxPermissions.requestEach(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INSTALL_PACKAGES
                ).subscribe({
                    // requestEach emits one result per permission, so this callback can run up to
                    // three times. Only a granted WRITE_EXTERNAL_STORAGE result starts the
                    // download. A result that allows a rationale, or any INSTALL_PACKAGES result,
                    // does nothing. Other denials show a string resource looked up by name.
                    Log.e(TAG,"是否授权 ："+it.granted)
                    if (it.name == Manifest.permission.WRITE_EXTERNAL_STORAGE && it.granted) {
                        // The non-null assertion relies on the url check at the top of
                        // showUpdateDialog.
                        VersionUpdateHelper(activity, versionUpdateData.url!!).loadVersion()
                    } else if (it.shouldShowRequestPermissionRationale || Manifest.permission.INSTALL_PACKAGES == it.name) {
                    } else {
                        Utils.showToast(
                            activity.getString(
                                ResourceUtils.getStringId(
                                    activity,
                                    "rejected_permission_message"
                                )
                            )
                        )
                    }
                }, {
                    // Called if the permission stream fails; the user gets a generic toast and the
                    // message is logged.
                    Utils.showToast("未知错误。")
                    Log.e(TAG, it.message.toString())
                })
            }
        })
        dialog.show()
    }

    private fun startInstallPermissionSettingActivity() {
        // Request code 1 must match the branch in onActivityResult that retries installApk.
        var intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"));
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With RESULT_OK, code 1 retries the install at path. On other results, code 1 re-checks
        // install permission on Android 8.0+ and asks again if it is still missing. Code 2 offers
        // the install dialog again.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    installApk(path)
                }
            }
        } else {
            when (requestCode) {

                1 -> {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // canRequestPackageInstalls exists only from API 26, hence the version
                        // check around it.
                        val canInstall = packageManager.canRequestPackageInstalls()
                        if (!canInstall) {
                            Log.e("xxx", "没有赋予 未知来源安装权限")
                            showUnKnowResourceDialog()
                        }
                    }

                }
                2 -> {
                    Log.e("xxx", "从安装页面--拒绝安装")
                    showApkInstallDialog()
                }
            }
        }
    }

    private fun showApkInstallDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage("是否退出账户")
            .setTitle("温馨提示")
            .setPositiveButton("确认") { _, _ ->
                installApk(path)
            }
            .create().show()
    }

    /**
     * Confirming reopens the unknown-sources settings through request code 1. This can repeat with
     * onActivityResult until permission is granted or the dialog is cancelled.
     */
    private fun showUnKnowResourceDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage("是否退出账户")
            .setTitle("温馨提示")
            .setPositiveButton("确认") { _, _ ->
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    //注意这个是8.0新API
                    val canInstall = packageManager.canRequestPackageInstalls()
                    if (!canInstall) {
                        startInstallPermissionSettingActivity()
                    }
                }
            }
            .setNeutralButton("取消", null)
            .create().show()
    }

    /**
     * Works from any Context. NEW_TASK lets the settings screen start even when the context is not
     * an Activity.
     */
    private fun startInstallPermissionSettingActivity(context: Context) {
        val packageURI = Uri.parse("package:" + context.packageName)
        val intent = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            packageURI
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun installApk(filePath: String) {
        val file: File?
        file = if (!TextUtils.isEmpty(filePath)) {
            File(filePath)
        } else {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(
                this,
                "$packageName.file.provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            // Assigning flags replaces any earlier flags. It grants the installer read access to
            // the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val canRequestPackageInstalls: Boolean = packageManager.canRequestPackageInstalls()
                // A missing install permission is only logged here; the install intent is still
                // started.
                if (!canRequestPackageInstalls) {
                    Log.i(
                        "xxx",
                        "权限$canRequestPackageInstalls"
                    )
                }
            }
            startActivity(intent)
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean { //返回键
        // Finishes on back-key down and then still passes the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.getAction() == KeyEvent.ACTION_DOWN) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

}
