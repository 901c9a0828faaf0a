/*
 * Full-screen web page whose address comes from the launching intent's URL_KEY extra. The binding
 * is created in onCreate and used again by onBackPressed. onBackPressed steps back through the
 * page history before it lets the activity close.
 */
package io.talmebex.flex.presentation.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.WebViewBinding;
import app.minodex.lexus.com.minodex.R;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate. Reading it earlier throws an UninitializedPropertyAccessException that
     * names binding.
     */
    public WebViewBinding binding;

    @Override
    public void onBackPressed() {
        WebViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Back first undoes in-page navigation. The activity finishes in the usual way only when
        // the page has no history left.
        if (binding.webView.canGoBack()) {
            WebViewBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte\u2026layout.activity_web_view)");
        binding = (WebViewBinding) dataBinding;

        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("URL_KEY"));
        WebSettings settings = binding.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.webView.settings");
        settings.setJavaScriptEnabled(true);
    }
}
