/*
 * Base activity that forwards title, button and colour settings to an AppBar view with id
 * R.id.appbar. The bar is looked up in onStart, not onCreate, so until the first onStart each
 * setter finds appBar null and does nothing. Setters treat 0 as "not given": a zero colour, a zero
 * string id or an empty title leaves the bar unchanged. Colour changes go through applyColor(),
 * which also sets the status and navigation bars to a darker shade on API 21 and up.
 */
package com.rd.sushidai.common.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ToastUtils;
import com.rd.sushidai.view.AppBar;

import unnamed.ColorPalette;

public class AppBarActivity extends AppCompatActivity {
    /**
     * Stays null when the layout has no R.id.appbar; every method checks it before use.
     */
    protected AppBar appBar = null;

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up once; later onStart calls keep the first view found.
        if (null == appBar)
            appBar = (AppBar) findViewById(R.id.appbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (appBar != null && !TextUtils.isEmpty(title)) appBar.setTitle(title);
    }

    /**
     * Title and colour are applied independently, so an empty title with a non-zero colour still
     * changes the colour.
     */
    public void setTitleWithColor(CharSequence title, @ColorInt int color) {
        setTitle(title);
        setTitleColor(color);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        if (appBar != null && titleId != 0) appBar.setTitle(getString(titleId));
    }

    public void setTitleResWithColor(@StringRes int titleId, @ColorInt int color) {
        setTitle(titleId);
        setTitleColor(color);
    }

    @Override
    public void setTitleColor(@ColorInt int color) {
        if (appBar != null && color != 0) appBar.setTitleColor(color);
    }

    public void setBackVisible(boolean visible) {
        if (appBar != null) appBar.setBackOption(visible);
    }

    /**
     * A textColor of 0 keeps the bar's current text colour; the two-argument overloads pass 0.
     */
    public void setLeftButton(CharSequence l, View.OnClickListener o, @ColorInt int textColor) {
        if (appBar != null) {
            appBar.setLeftButton(l, o);
            if (textColor != 0) appBar.setLeftTextColor(textColor);
        }
    }

    public void setLeftButton(CharSequence l, View.OnClickListener o) {
        setLeftButton(l, o, 0);
    }

    /**
     * l is a string resource id turned into text by getString(), which throws if no such resource
     * exists.
     */
    public void setLeftButton(int l, View.OnClickListener o, @ColorInt int textColor) {
        if (appBar != null) {
            appBar.setLeftButton(getString(l), o);
            if (textColor != 0) appBar.setLeftTextColor(textColor);
        }
    }

    public void setLeftButton(int l, View.OnClickListener o) {
        setLeftButton(l, o, 0);
    }

    public void setIconButton(@DrawableRes int r, View.OnClickListener o){
        if (appBar != null) {
            appBar.setIconButton(r,o);
        }
    }

    public void setRightButton(CharSequence r, View.OnClickListener o, @ColorInt int textColor) {
        if (appBar != null) {
            appBar.setRightButton(r, o);
            if (textColor != 0) appBar.setRightTextColor(textColor);
        }
    }

    public void resetAppBar(){
        if (appBar!=null){
            appBar.reset();
        }
    }

    public void setRightButton(CharSequence r, View.OnClickListener o) {
        setRightButton(r, o, 0);
    }

    public void setRightButton(int r, View.OnClickListener o, @ColorInt int textColor) {
        if (appBar != null) {
            appBar.setRightButton(getString(r), o);
            if (textColor != 0) appBar.setRightTextColor(textColor);
        }
    }

    public void setRightButton(int r, View.OnClickListener o) {
        setRightButton(r, o, 0);
    }

    /**
     * r goes to AppBar.setRightButtonRes() as is, unlike setRightButton(int, ...), which turns it
     * into text first.
     */
    public void setRightButtonRes(int r, View.OnClickListener o) {
        if (appBar != null) appBar.setRightButtonRes(r, o);
    }

    /**
     * Takes the app bar colour from v's background: a ColorDrawable gives its colour, a
     * BitmapDrawable is sampled with ColorPalette, and any other background is skipped.
     */
    public void setAppBarColor(View v) {
        if (appBar != null && v != null) {
            Drawable drawable = v.getBackground();
            if (!(drawable instanceof GradientDrawable)) {
                if (drawable instanceof ColorDrawable) {
                    applyColor(((ColorDrawable) drawable).getColor());
                } else if (drawable instanceof BitmapDrawable) {
                    ColorPalette.ColorSample sample = ColorPalette.from(((BitmapDrawable) drawable).getBitmap()).generate().getMainSample();
                    // The palette may yield no main sample, in which case the colour is left
                    // unchanged.
                    if (null != sample) applyColor(sample.getColor());
                }
            }
        }
    }

    public void setAppBarColorRes(@ColorInt int c) {
        applyColor(c);
    }

    private void applyColor(@ColorInt int c) {
        // sc is the darker shade from ToastUtils.darkenColor(); the bar background gets c, and
        // setColors receives both c and sc.
        int sc = ToastUtils.darkenColor(c);
        if (appBar != null && c != 0) {
            appBar.setBackgroundColor(c);
            appBar.setColors(c, sc);
        }
        // The system bars are recoloured even when appBar is null or c is 0, since this check sits
        // outside the one above; setStatusBarColor and setNavigationBarColor exist only from API
        // 21.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(sc);
            window.setNavigationBarColor(sc);
        }
    }

}
