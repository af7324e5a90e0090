/*
 * A toggle view whose background plays an open or close frame animation, with status holding
 * whether it is open. A click flips status, tells the SlideClickListener and plays the matching
 * animation, while open() and close() set the state and animate without notifying any listener.
 * The starting status can come from the status XML attribute.
 */
package com.zentetec.more.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;

import unnamed.R;

public class SlideButton extends View implements OnClickListener {
	
	public static final String TAG = "SlideButton";
	
	private boolean status;
	private AnimationDrawable animation;
	private SlideClickListener onSlideClickListener;
	
	public SlideButton(Context context) {
		super(context, null);
		initAttributes(null);
	}
	
	public SlideButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}
	
	public SlideButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}
	
	private void initAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SlideButton);
		// Status defaults to false; the background starts as the open animation either way, and
		// the animation field stays null until open, close or a click.
		status = a.getBoolean(R.styleable.SlideButton_status, false);
		this.setBackgroundResource(R.anim.anim_mddslide_open);
		a.recycle();
		setOnClickListener(this);
	}
	
	public void open() {
		status = true;
		this.setBackgroundResource(R.anim.anim_mddslide_open);
		// Each setBackgroundResource installs a new drawable, so the animation is read again from
		// getBackground() before starting it.
		animation = (AnimationDrawable) getBackground();
		animation.start();
	}
	
	public void close() {
		status = false;
		this.setBackgroundResource(R.anim.anim_mddslide_close);
		animation = (AnimationDrawable) getBackground();
		animation.start();
	}
	
	
	
	public SlideClickListener getOnSlideClickListener() {
		return onSlideClickListener;
	}
	
	public boolean getStatus() {
		return status;
	}
	
	@Override
	public void onClick(View v) {
		if (!this.status) {
			this.setBackgroundResource(R.anim.anim_mddslide_open);
			this.status = true;
			// The listener hears about the change before the animation starts, with status already
			// updated.
			if (onSlideClickListener != null) {
				onSlideClickListener.onOpen(v);
			}
			animation = (AnimationDrawable) getBackground();
			animation.start();
		} else {
			this.setBackgroundResource(R.anim.anim_mddslide_close);
			this.status = false;
			if (onSlideClickListener != null) {
				onSlideClickListener.onClose(v);
			}
			animation = (AnimationDrawable) getBackground();
			animation.start();
		}
	}
	
	public void setOnSlideClickListener(SlideClickListener onSlideClickListener) {
		this.onSlideClickListener = onSlideClickListener;
	}

}
