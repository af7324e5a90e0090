/*
 * Bindable state for an upload screen: three image paths, a done flag for each, a tip text and
 * whether upload is enabled. Every setter stores its value and then calls notifyPropertyChanged
 * with that property's id, so bound views refresh. Each done-flag setter also calls check(), which
 * derives uploadEnable from the front and back flags only.
 */
package com.rd.sushidai.module.account.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Spannable;

public class UploadDataMo extends BaseObservable {

    private String frontPath;
    private String backPath;
    private String handPath;
    private boolean frontDone;
    private boolean backDone;
    private boolean handDone;
    private Spannable tip;
    private boolean uploadEnable;

    @Bindable
    public String getFrontPath() {
        return frontPath;
    }

    public void setFrontPath(String frontPath) {
        this.frontPath = frontPath;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getBackPath() {
        return backPath;
    }

    public void setBackPath(String backPath) {
        this.backPath = backPath;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getHandPath() {
        return handPath;
    }

    public void setHandPath(String handPath) {
        this.handPath = handPath;
        notifyPropertyChanged(16);
    }

    @Bindable
    public boolean isFrontDone() {
        return frontDone;
    }

    public void setFrontDone(boolean frontDone) {
        this.frontDone = frontDone;
        // check() runs before this property's notification, so the uploadEnable change is
        // announced first.
        check();
        notifyPropertyChanged(13);
    }

    @Bindable
    public boolean isBackDone() {
        return backDone;
    }

    public void setBackDone(boolean backDone) {
        this.backDone = backDone;
        check();
        notifyPropertyChanged(5);
    }

    @Bindable
    public boolean isHandDone() {
        return handDone;
    }

    public void setHandDone(boolean handDone) {
        this.handDone = handDone;
        check();
        // Also calls check(), but the hand flag does not affect the result.
        notifyPropertyChanged(15);
    }

    @Bindable
    public Spannable getTip() {
        return tip;
    }

    public void setTip(Spannable tip) {
        this.tip = tip;
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isUploadEnable() {
        return uploadEnable;
    }

    public void setUploadEnable(boolean uploadEnable) {
        this.uploadEnable = uploadEnable;
        notifyPropertyChanged(41);
    }

    public void check() {
        // Example: front true and back false gives false; both true gives true whatever handDone
        // is.
        setUploadEnable(frontDone && backDone);
    }

}
