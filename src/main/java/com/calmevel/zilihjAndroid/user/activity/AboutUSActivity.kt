/*
 * Routes the agreement and privacy rows to in-app web pages through RouteTo.baseAppWeb, and the
 * record-number row to an outside viewer.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.content.Intent
import android.net.Uri
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihjAndroid.H5Address
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.databinding.ActivityAboutUsactivityBinding

class AboutUSActivity : BaseActivity<ActivityAboutUsactivityBinding>() {


    override fun initialize() {
        binding.tiAgreement.setOnClickListener {
            RouteTo.baseAppWeb(H5Address.AGREEMENT_URL)
        }
        binding.tiPrivate.setOnClickListener {
            RouteTo.baseAppWeb(H5Address.PRIVACY_URL)
        }
        binding.tvRecordNumber.setOnClickListener {
            // An implicit ACTION_VIEW intent lets the system choose a browser, and startActivity
            // throws if no installed app can handle it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://beian.miit.gov.cn/")
            startActivity(intent)
        }
    }




}
