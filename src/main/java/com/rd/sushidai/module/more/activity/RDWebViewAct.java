/*
 * Opens a URL taken from intent extras in the bound WebView, either as a GET or as a POST of the
 * given data, and uses the title from the extras. Back steps through the page history only when
 * needGoBack is set.
 */
package com.rd.sushidai.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.utils.ToastUtils;

import unnamed.WebViewActBinding;

/**
 * web页面
 * 
 */
public class RDWebViewAct extends BaseActivity
{
    WebViewActBinding binding;
    
    String title;
    
    String url;
    
    String params;
    
    String postData;
    
    boolean needGoBack;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.webview_act);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        params = getIntent().getStringExtra("params");
        needGoBack = getIntent().getBooleanExtra("needGoBack", false);//是否支持返回上级
        postData = getIntent().getStringExtra("postData");//是否支持post
        // Params are appended to the URL exactly as given, so they must already carry any
        // separator the URL needs.
        if(params != null){
            url = url + params;
        }
        if (postData == null)
        {
            binding.webView.loadUrl(url);
        }
        else
        {
            
            // Question marks are removed from postData before ToastUtils.getBytes converts it into
            // the POST body.
            binding.webView.postUrl(url, ToastUtils.getBytes(postData.replace("?", ""),"BASE64"));
        }
       
    }
    
    @Override
    public void onBackPressed(){

        if(needGoBack){
            // With needGoBack set, Back leaves the screen only once the WebView has no earlier
            // page.
            if (binding.webView.canGoBack()){
                binding.webView.goBack();
            }else {
                super.onBackPressed();
            }
        }else{
            super.onBackPressed(); 
        }
    } 
    
    @Override
    protected void onStart()
    {
        super.onStart();
        setTitle(title);
    }
    
}
