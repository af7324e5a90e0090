/*
 * Shows a popup with a message and a looping loading image, laid out as a full-width strip or a
 * small square depending on the type code. The constructor inflates the layout, sizes the window
 * from the screen width and takes the AnimationDrawable from the image background. The show
 * methods place it at the top or centre of a parent view, shifted by offsetX and offsetY, and can
 * start the animation, which dismiss stops.
 */
package com.zentetec.more.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import unnamed.CardNoFormatter;
import unnamed.R;
import unnamed.StringValidator;

public class MessagePopup extends PopupWindow {

    public static final int TYPE_MESSAGE = 0x01;
    public static final int TYPE_INTERNET = 0x02;
    private TextView messageText;
    private ImageView image;
    private AnimationDrawable animation;
    private Context context;
    /**
     * Offsets passed to every showAtLocation call; set them before showing.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    private int type;

    public MessagePopup(Context context, int type) {
        this.context = context;
        this.type = type;
        View contentView;
        switch (this.type) {
            case TYPE_MESSAGE:
                contentView = LayoutInflater.from(this.context).inflate(R.layout.mdd_popup_msg, null);
                messageText = (TextView) contentView.findViewById(R.id.send_msg_text);
                image = (ImageView) contentView.findViewById(R.id.send_msg_image);
                image.setBackgroundResource(R.anim.anim_mdd_loading);
                animation = (AnimationDrawable) image.getBackground();
                // A strip as wide as the first screen size entry and 50 dp high, converted to
                // pixels.
                this.setWidth(CardNoFormatter.getScreenSize(this.context)[0]);
                this.setHeight(CardNoFormatter.dpToPx(this.context, 50.0F));
                break;
            case TYPE_INTERNET:
                contentView = LayoutInflater.from(this.context).inflate(R.layout.mdd_popup_internet, null);
                messageText = (TextView) contentView.findViewById(R.id.popup_text);
                image = (ImageView) contentView.findViewById(R.id.popup_image);
                image.setBackgroundResource(R.anim.anim_mdd_loading);
                animation = (AnimationDrawable) image.getBackground();
                // A square a quarter of the screen width on each side; for example a width of 1080
                // gives 270 by 270.
                int size = CardNoFormatter.getScreenSize(this.context)[0] / 4;
                setWidth(size);
                setHeight(size);
                break;
            default:
                // Unknown types get the message layout but no text, image or animation fields and
                // no explicit size.
                contentView = LayoutInflater.from(this.context).inflate(R.layout.mdd_popup_msg, null);
        }
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(false);
    }

    /**
     * The animation exists only for TYPE_MESSAGE and TYPE_INTERNET, so call this only on those
     * types.
     */
    public void startAnimation() {
        animation.start();
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Shows at the top without touching the animation.
     */
    public void showAtTop(View parent) {
        showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, offsetX, offsetY);
    }

    public void showAtCenter(View parent, boolean animation) {
        // The parameter shadows the field; the animation starts only when asked for and not
        // already running, so showing again does not restart it.
        if (animation && this.animation != null && !this.animation.isRunning()) {
            this.animation.start();
        }
        this.showAtLocation(parent, Gravity.CENTER, offsetX, offsetY);
    }

    public void showAtTop(View parent, boolean animation) {
        if (animation && this.animation != null && !this.animation.isRunning()) {
            this.animation.start();
        }
        this.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, offsetX, offsetY);
    }

    public void setMessage(String message) {
        // Blank text keeps the current message; a popup without a message view ignores the call.
        if (messageText != null && !StringValidator.isBlank(message)) {
            messageText.setText(message);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopped after the window closes; the null check covers popups of unknown type.
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

}
