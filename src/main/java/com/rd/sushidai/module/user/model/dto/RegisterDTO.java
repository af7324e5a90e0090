/*
 * Holds the registration form as an observable bean for Android data binding. Getters marked
 * @Bindable expose the properties to layouts. Setters that call notifyPropertyChanged refresh
 * bound views when the value changes in code. UserService.doRegister sends the whole object as the
 * request body, so every field, including the ack token and app key, goes out together.
 */
package com.rd.sushidai.module.user.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RegisterDTO extends BaseObservable {
    /**
     * Invitation code; only set through setInviter because the constructor does not take it.
     */
    private String inviter; //邀请码
    private String username;
    private String phone;
    private String pwd;
    private String code;

    private String ackToken;
    private String ackAppkey;


    @Bindable
    public void setAckToken(String ackToken) {
        this.ackToken = ackToken;
    }
    public String getAckToken() {
        return ackToken;
    }

    @Bindable
    public String getAckAppkey() {
        return ackAppkey;
    }

    public void setAckAppkey(String ackAppkey) {
        this.ackAppkey = ackAppkey;
    }


    /**
     * Sets phone, password, code and both ack values; username and inviter stay null until their
     * setters are called.
     */
    public RegisterDTO(String phone, String pwd, String code, String ackToken, String ackAppkey) {
        this.phone = phone;
        this.pwd = pwd;
        this.code = code;
        this.ackToken = ackToken;
        this.ackAppkey = ackAppkey;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        // Passes the binding id that the inline comment names; the bound view refreshes only if
        // this id matches the one generated for the property.
        notifyPropertyChanged(42); // username
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(32); // phone
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(34); // pwd
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(10); // code
    }

    @Bindable
    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
        notifyPropertyChanged(20); // inviter
    }
}
