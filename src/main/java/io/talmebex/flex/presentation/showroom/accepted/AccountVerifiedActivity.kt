package io.talmebex.flex.presentation.showroom.accepted

import android.os.Bundle
import app.base.ui.BaseActivity
import app.minodex.lexus.com.minodex.R
import app.ui.binding.VideoBinding
import profile.details.onClick

/**
 * Full-screen "account verified" greeting that MainActivity opens over the showroom for a newly
 * accepted customer (activity_account_virified). A tap, or the end of its video, closes it.
 */
class AccountVerifiedActivity : BaseActivity<VideoBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_account_virified

    override fun preventClicksBehindProgress() {}

    override fun showOrHideProgress(show: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.videoView.setOnCompletionListener { finish() }
        binding.root.onClick { finish() }
    }
}
