/*
 * Shows borrow information in a web view: it builds a page address from the host activity's intent
 * and loads it as soon as the view is inflated, with JavaScript on and zoom off.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.LazyFragment;

/**
 * des：借款信息
 */

public class BorrowInfoFragment extends LazyFragment {

    private CommonRdWebViewBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_rdwebview, container, false);

        //加载信息
        String url = H5UrlBuilder.build("/app/h5/borrow_info.html");
        String param;
        // isBondDetail defaults to false. When true, the page gets "&id=" plus borrowId, otherwise
        // "&uuid=" plus uuid; for example, borrowId "42" gives url + "&id=42". A missing extra is
        // null and is appended as the text null.
        if (getActivity().getIntent().getBooleanExtra("isBondDetail", false)) {
            param = "&id=" + getActivity().getIntent().getStringExtra("borrowId");
        } else {
            param = "&uuid=" + getActivity().getIntent().getStringExtra("uuid");
        }
        binding.webView.loadUrl(url + param);

        WebSettings settings = binding.webView.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, compatibility mode lets the page load some insecure-origin content
            // inside a secure page.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }
}
