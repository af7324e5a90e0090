package com.rd.sushidai.module.account.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ActivityUtils;

import java.io.Serializable;

/**
 * 红包、体验金、加息券共有的部分
 * Observable so a row redraws its check box when isCheck changes; Serializable so the list can
 * travel in an Intent.
 */
public class TicketMo extends BaseObservable implements Serializable {
    private String id;
    private String name;
    /** 过期时间 */
    private String expireTime;
    /** 状态:0 可使用, 1 已使用, 2 已过期 */
    private int status;
    /** 是否选中 */
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Only status 0 is usable; 1, 2 and any other value count as disabled.
     */
    public boolean enabled() {
        return status == 0;
    }

    /**
     * 不可用时显示的印章: 已使用 or 已过期, null while usable.
     */
    public Drawable getDrawable() {
        // 0 means no stamp, so any status other than 1 or 2 also returns null.
        int resId = 0;
        switch (status) {
            case 1:
                resId = R.drawable.coupon_used;
                break;
            case 2:
                resId = R.drawable.coupon_expired;
                break;
        }
        if (resId == 0) {
            return null;
        } else {
            // Loads through ActivityUtils.getContext(), so no view context is needed.
            return ContextCompat.getDrawable(ActivityUtils.getContext(), resId);
        }
    }

    @Bindable
    public boolean getIsCheck() {
        return isCheck;
    }

    /**
     * Bindings are notified on every call, even when the value is unchanged.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        // 21 is the BR id of isCheck.
        notifyPropertyChanged(21);
    }
}
