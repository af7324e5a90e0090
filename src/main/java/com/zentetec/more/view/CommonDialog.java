/*
 * Builds a dialog whose layout and controls are chosen by the type code given to the constructor:
 * a two-button prompt, a settings form, a wait spinner, a toast-style prompt or a single-button
 * message. initView inflates the layout, stores the views that type uses and gives its buttons
 * fixed ids, so one onClick can route enter, cancel and submit clicks to whichever listeners the
 * caller registered. Fields for views a type lacks stay null, which is why the setters check them,
 * and only a wait dialog has an animation to start or stop. Message dialogs are resized to a share
 * of the screen on each show.
 */
package com.zentetec.more.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.more.basil.ApiEndpoints;
import unnamed.CardNoFormatter;
import unnamed.R;
import unnamed.StringValidator;

public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Layout selectors for the constructor; any other value falls to the default branch of
     * initView, which inflates the default layout but stores no views and attaches no listeners.
     */
    public static final int TYPE_DEFAULT = 0x01;
    public static final int TYPE_SETTING = 0x04;
    public static final int TYPE_WAIT = 0x05;
    public static final int TYPE_TOAST = 0x06;
    public static final int TYPE_MESSAGE = 0x07;
    /**
     * Ids written onto the inflated buttons at runtime, replacing their layout ids, so onClick can
     * tell buttons apart by the same values whatever layout was inflated.
     */
    public static final int ID_ENTER = 0x02;
    public static final int ID_CANCEL = 0x03;
    public static final int ID_SUBMIT = 0x05;
    /**
     * Type passed to the constructor; show() reads it to decide whether to resize the window.
     */
    private int type;
    private Button enterButton;
    private Button cancelButton;
    private Button submitButton;
    private TextView messageText;
    private AnimationDrawable waitAnimation;
    private Context context;
    /**
     * Caller-owned value kept by setFlag and returned by getFlag; the dialog itself never reads
     * it.
     */
    private Object tag;
    private DialogButtonListener listener;
    private EnterMessageListener enterMsgListener;
    private SettingSubmitListener settingSubmitListener;
    private EditText urlEdit;
    private EditText platEdit;
    private EditText privateKeyEdit;
    private EditText publicKeyEdit;
    private ImageView waitImage;
    /**
     * Screen size from CardNoFormatter, captured once in initView and read by show() for message
     * dialogs.
     */
    private int[] screenSize;

    public CommonDialog(Context context, int type) {
        super(context, R.style.imq_dialog);
        this.type = type;
        this.context = context;
        // initView runs inside the constructor, so every view field a type uses is set before any
        // setter, listener or show call.
        initView(type);
    }

    public DialogButtonListener getListener() {
        return listener;
    }

    protected void initView(int type) {
        View view;
        screenSize = CardNoFormatter.getScreenSize(context);
        switch (type) {
            case TYPE_DEFAULT:
                view = LayoutInflater.from(context).inflate(R.layout.mdd_dialog_default, null);
                messageText = (TextView) view.findViewById(R.id.imq_message_text);
                enterButton = (Button) view.findViewById(R.id.imq_enter);
                cancelButton = (Button) view.findViewById(R.id.imq_cancel);
                enterButton.setId(ID_ENTER);
                cancelButton.setId(ID_CANCEL);
                enterButton.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
                break;
            case TYPE_SETTING:
                view = LayoutInflater.from(context).inflate(R.layout.mdd_dialog_setting, null);
                messageText = (TextView) view.findViewById(R.id.imq_message_text);
                urlEdit = (EditText) view.findViewById(R.id.url_edit);
                platEdit = (EditText) view.findViewById(R.id.plat_edit);
                publicKeyEdit = (EditText) view.findViewById(R.id.public_key_edit);
                privateKeyEdit = (EditText) view.findViewById(R.id.private_key_edit);
                submitButton = (Button) view.findViewById(R.id.submit);
                // Current ApiEndpoints values appear only as hints; a hint is not part of
                // getText(), so a field the user leaves untouched is submitted as an empty string.
                if (!StringValidator.isBlank(ApiEndpoints.getBaseUrl())) {
                    urlEdit.setHint(ApiEndpoints.getBaseUrl());
                }
                if (!StringValidator.isBlank(ApiEndpoints.getSessionToken())) {
                    publicKeyEdit.setHint(ApiEndpoints.getSessionToken());
                }
                if (!StringValidator.isBlank(ApiEndpoints.getLoginToken())) {
                    privateKeyEdit.setHint(ApiEndpoints.getLoginToken());
                }
                submitButton.setId(ID_SUBMIT);
                submitButton.setOnClickListener(this);

                break;
            case TYPE_WAIT:
                view = LayoutInflater.from(context).inflate(R.layout.mdd_dialog_wait, null);
                messageText = (TextView) view.findViewById(R.id.wait_text);
                waitImage = ((ImageView) view.findViewById(R.id.wait_image));
                // The loading image is the ImageView background, so the AnimationDrawable is read
                // from getBackground() after setting it; startAnimation, stopAnimation and dismiss
                // act on this instance.
                waitImage.setBackgroundResource(R.anim.anim_mdd_loading);
                waitAnimation = (AnimationDrawable) waitImage.getBackground();
                break;
            case TYPE_TOAST:
                view = LayoutInflater.from(context).inflate(R.layout.mdd_dialog_toast, null);
                messageText = (TextView) view.findViewById(R.id.toast_message);
                enterButton = (Button) view.findViewById(R.id.toast_enter_btn);
                cancelButton = (Button) view.findViewById(R.id.toast_cancel_btn);
                enterButton.setId(ID_ENTER);
                cancelButton.setId(ID_CANCEL);
                enterButton.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
                break;
            case TYPE_MESSAGE:
                view = LayoutInflater.from(context).inflate(R.layout.mdd_dialog_message, null);
                messageText = (TextView) view.findViewById(R.id.message_text);
                enterButton = (Button) view.findViewById(R.id.enter_btn);
                context.getResources().getStringArray(R.array.screensize);
                enterButton.setId(ID_ENTER);
                // A message dialog has only an enter button, so cancelButton stays null and the
                // cancel setters skip it.
                enterButton.setOnClickListener(this);


                break;
            default:
                // Unknown types get the default layout with no fields or listeners, so its buttons
                // trigger nothing here and setMessage is ignored.
                view = LayoutInflater.from(context).inflate(R.layout.mdd_dialog_default, null);
        }
        // Goes through super because this class's own setContentView overrides do nothing.
        super.setContentView(view);
    }

    public void setOnDialogButtonListener(DialogButtonListener listener) {
        this.listener = listener;
    }

    public void setOnEnterMessageListener(EnterMessageListener enterMsgListener) {
        this.enterMsgListener = enterMsgListener;
    }

    public void setSettingSubmitListener(SettingSubmitListener settingSubmitListener) {
        this.settingSubmitListener = settingSubmitListener;
    }

    public void setFlag(Object object) {
        tag = object;
    }

    /**
     * set the text of enter button, can not be null ,or will throw a exception
     */
    public void setButtonText(String enter) {
        // Throws a NullPointerException when StringValidator.isEmail returns true for the text;
        // otherwise the text is applied only for types with an enter button (default, toast,
        // message).
        if (StringValidator.isEmail(enter)) {
            throw new NullPointerException("can not to make empty String to this enter");
        }
        if (enterButton != null) {
            enterButton.setText(enter);
        }
    }

    /**
     * set button texts
     *
     * @param enter  one
     * @param cancel the other
     */
    public void setButtonTexts(String enter, String cancel) {
        // Blank texts keep the layout's text. No null check on the enter button, so WAIT and
        // SETTING types throw here when enter is not blank.
        if (!StringValidator.isBlank(enter)) {
            enterButton.setText(enter);
        }
        if (!StringValidator.isBlank(cancel) && cancelButton != null) {
            cancelButton.setText(cancel);
        }
    }

    public SettingSubmitListener getSettingSubmitListener() {
        return settingSubmitListener;
    }

    /**
     * set the text of cancel button, can not be null ,or will throw a exception
     */
    public void setCancelText(String cancel) {
        // Same rule as setButtonText; only default and toast dialogs have a cancel button to
        // receive the text.
        if (StringValidator.isEmail(cancel)) {
            throw new NullPointerException("can not to make empty String to this enter");
        }
        if (cancelButton != null) {
            cancelButton.setText(cancel);
        }
    }

    public EnterMessageListener getEnterMsgListener() {
        return enterMsgListener;
    }

    public void setMessage(String text) {
        if (messageText != null) {
            // Blank text leaves the current message in place, so this cannot clear it; types
            // without a message view ignore the call.
            if (!StringValidator.isBlank(text)) {
                messageText.setText(text);
            }
        }
    }

    /**
     * waitAnimation is created only for TYPE_WAIT, so call this only on wait dialogs.
     */
    public void startAnimation() {
        waitAnimation.start();
    }

    @Override
    public void dismiss() {
        // Stops the spinner before closing so it does not keep running; the null check lets every
        // other type dismiss normally.
        if (waitAnimation != null) {
            waitAnimation.stop();
        }
        super.dismiss();
    }

    public void stopAnimation() {
        waitAnimation.stop();
    }

    public Object getFlag() {
        return tag;
    }

    /**
     * All three overrides ignore their arguments, so the content chosen by initView cannot be
     * replaced from outside.
     */
    @Override
    public void setContentView(int layoutResID) {

    }

    @Override
    public void setContentView(View view) {

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

    }

    @Override
    public void show() {
        super.show();
        switch (type) {
            case TYPE_MESSAGE:
                WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
                // Example: with a screenSize of 1080 and 1920 the window becomes 810 by 384
                // pixels; the int casts drop any fraction, and other types keep the layout's size.
                double width = screenSize[0] * 0.75;
                double height = screenSize[1] * 0.2;
                layoutParams.width = (int) width;
                layoutParams.height = (int) height;
                this.getWindow().setAttributes(layoutParams);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ID_ENTER:
                if (listener != null) {
                    // Enter notifies the DialogButtonListener first, then the
                    // EnterMessageListener; no path dismisses the dialog, so callers close it
                    // themselves.
                    listener.onEnterListener(v);
                }
                if (enterMsgListener != null) {
                    enterMsgListener.onEntermsgListener(v);
                }
                break;
            case ID_CANCEL:
                if (listener != null) {
                    listener.onCancelListener(v);
                }
                break;
            case ID_SUBMIT:
                // The edit fields exist only for TYPE_SETTING, the only type with a submit button.
                String key1 = urlEdit.getText().toString();
                String key2 = publicKeyEdit.getText().toString();
                String key3 = privateKeyEdit.getText().toString();
                String key4 = platEdit.getText().toString();
                if (settingSubmitListener != null) {
                    // Arguments go out as url, plat, public key, private key, an order different
                    // from the reads above.
                    settingSubmitListener.onSubmit(key1, key4, key2, key3);
                }
                break;

        }
    }

}
