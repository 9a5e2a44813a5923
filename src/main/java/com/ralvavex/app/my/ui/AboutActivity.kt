/*
 * Shows the about screen. The toolbar back button closes it. The two agreement rows each open a
 * web page by routing to "act_web_title" with a title and URL in a Bundle. The app logo is drawn
 * with rounded corners through Glide.
 */
package com.ralvavex.app.my.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.my.R
import com.ralvavex.app.my.databinding.ActivityAboutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chenenyu.router.Router

class AboutActivity : BaseActivity() {
    private lateinit var aboutBinding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        aboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        aboutBinding.verifiedToolbar.setNavigationOnClickListener {
            finish()
        }
        //服务协议
        aboutBinding.servicePact.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "服务协议")
            // The two agreement rows use the same route and keys; only the title and URL differ.
            bundle.putString("webUrl", "http://terms.example/service.html")
            Router.build("act_web_title").with(bundle).go(this)
        }
        //隐私协议
        aboutBinding.privacyAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "隐私协议")
            bundle.putString("webUrl", "http://terms.example/privacy.html")
            Router.build("act_web_title").with(bundle).go(this)
        }
        //给app的icon加入圆角
        val options = RequestOptions.bitmapTransform(RoundedCorners(8))
        Glide.with(this)
            .load(R.drawable.ic_app_logo)
            .apply(options)
            .into(aboutBinding.icAppLogo)
    }
}
