/*
 * Shows the feedback form through data binding, hides the soft keyboard when the root layout is
 * touched, and closes when the title bar's commit button is pressed.
 */
package com.rd.sushidai.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.MoreFeedbackActBinding;
import unnamed.ViewClickAction;

/**
 * 意见反馈
 *
 */
public class FeedBackAct extends BaseActivity
{
    private MoreFeedbackActBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.more_feedback_act);
        ViewClickAction viewAction = new ViewClickAction();
        binding.setViewModel(viewAction);
        // Touching the root layout takes focus away from the inputs and hides the keyboard;
        // returning false leaves the touch for other handlers.
        binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            //这是获取焦点
            @Override
            public boolean onTouch(View v, MotionEvent MotionEvent) {
                //获取焦点
                binding.rootLayout.setFocusable(true);
                // Focusable in touch mode is needed for requestFocus to succeed while the device
                // is in touch mode, which pulls focus off the text fields.
                binding.rootLayout.setFocusableInTouchMode(true);
                binding.rootLayout.requestFocus();
                //将软件盘隐藏
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
        
        
        
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        // The title and right button are set in onStart, so they are applied again each time the
        // screen returns to the foreground.
        setTitle(R.string.feedback_title);
        setRightButton(R.string.commit,new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }
}
