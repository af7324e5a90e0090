/*
 * A countdown button driven by a background TimeCountThread that posts the remaining seconds to a
 * TimeHandler, which updates the label and calls the TimeListener. time, status, counting and
 * handler are package-visible because the thread and handler read and write them directly: status
 * 2 means counting down, and the handler sets 1 when the count reaches zero. startCountdown reuses
 * a live thread or starts a new one, and stopCounting ends the thread's loop.
 */
package com.zentetec.more.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import unnamed.R;

public class TimeButton extends Button implements OnClickListener {
	
	int time;
	int status;
	/**
	 * Checked by the thread after each sleep; false lets the thread finish.
	 */
	boolean counting = true;
	TimeListener onTimeListener;
	private TimeCountThread countThread;
	Handler handler;

	public TimeButton(Context context) {
		super(context);
		// The handler is created before initAttributes, which may start the thread that posts to
		// it; a Handler made this way runs messages on the creating thread's Looper. This
		// constructor skips initAttributes, so no thread exists until startCountdown.
		this.handler = new TimeHandler(this);
	}
	
	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.handler = new TimeHandler(this);
		initAttributes(attrs);
	}
	
	public TimeButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.handler = new TimeHandler(this);
		initAttributes(attrs);
	}
	
	@Override
	public void onClick(View v) {

	}
	
	public void stopCounting() {
		this.counting = false;
	}
	
	public void startCountdown(int time) {
		// A live thread is reused: the count restarts only when the last one ended with status 1,
		// and while a count is running the call only sets counting.
		if (countThread != null && countThread.isAlive()) {
			counting = true;
			if (status == 1) {
				this.time = time;
				status = 2;
			} 
		} else {
			this.time = time;
			countThread = new TimeCountThread(this);
			status = 2;
			counting = true;
			countThread.start();
		}
		
	}
	
	protected void initAttributes(AttributeSet attrs) {
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TimeButton);
		int count = ta.getIndexCount();
		for (int i = 0; i < count; i++) {
			int index = ta.getIndex(i);
			if (ta.getIndex(i) == R.styleable.TimeButton_timestatus) {
				// These defaults apply only when the attribute is present; missing attributes
				// leave status and time at 0, so no thread starts.
				status = ta.getInt(index, 2);
			} else if (ta.getIndex(i) == R.styleable.TimeButton_time) {
				time = ta.getInt(index, 30);
			}
		}
		ta.recycle();
		// A thread object is always created but started only for status 2, letting a layout begin
		// counting as soon as the view is inflated.
		countThread = new TimeCountThread(this);
		if (status == 2) {
			countThread.start();
		}
		// Gives the button a default label when the layout supplied no text.
		if (getText().toString() == null || "".equals(getText().toString())) {
			setText("发送短信验证码");
		}
		
	}
	
	
	
	public TimeListener getOnTimeListener() {
		return onTimeListener;
	}
	public int getStatus() {
		return status;
	}
	public int getTime() {
		return time;
	}
	public void setOnTimeListener(TimeListener onTimeListener) {
		this.onTimeListener = onTimeListener;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTime(int time) {
		this.time = time;
	}
}
