/*
 * Compile-time feature flags and the menus built from them: each flag is a private constant read
 * through getters, several of them aliases tied to a screen position. getCouponTitles filters a
 * resource array by the three coupon flags in a fixed order, and getCouponItems builds the account
 * grid, adding the coupon and transfer entries only when their flags allow.
 */
package com.rd.sushidai.utils;

import android.content.Context;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AccountGridMo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能开关: 引导页、债权转让、三种优惠券(红包、体验金、加息券)、交易密码,
 * 以及由开关决定的"我的账户"菜单和"我的优惠券"标签。
 */
public class CouponSwitches {

    /** 首次启动显示引导页 */
    private static final boolean GUIDE = true;
    /** 债权转让(债权列表、已购债权、转让管理) */
    private static final boolean BOND = true;
    /** 红包 */
    private static final boolean RED_ENVELOPE = true;
    /** 体验金 */
    private static final boolean EXPERIENCE = true;
    /** 加息券 */
    private static final boolean UP_RATE = true;
    /** 投资、购买债权、提现前须已设置交易密码; 投资金额须为起投金额的整数倍 */
    private static final boolean PAY_PASSWORD = true;

    public static boolean isGuideEnabled() {
        return GUIDE;
    }

    public static boolean isBondEnabled() {
        return BOND;
    }

    /**
     * Going by the code, this returns the pay password flag, not a coupon flag; isEnabled returns
     * the same value.
     */
    public static boolean isSwitchOn() {
        return PAY_PASSWORD;
    }

    public static boolean isEnabled() {
        return isSwitchOn();
    }

    public static boolean isRedEnvelopeEnabled() {
        return RED_ENVELOPE;
    }

    public static boolean isExperienceEnabled() {
        return EXPERIENCE;
    }

    public static boolean isUpRateEnabled() {
        return UP_RATE;
    }

    /** 我的优惠券第 0 类: 红包 */
    public static boolean isFirstCouponTypeEnabled() {
        return isRedEnvelopeEnabled();
    }

    /** 我的优惠券第 1 类: 体验金 */
    public static boolean isSecondCouponTypeEnabled() {
        return isExperienceEnabled();
    }

    /** 我的优惠券第 2 类: 加息券 */
    public static boolean isThirdCouponTypeEnabled() {
        return isUpRateEnabled();
    }

    /** 支付密码框中的体验金行 */
    public static boolean showSecondRow() {
        return isExperienceEnabled();
    }

    /** 支付密码框中的红包行 */
    public static boolean showThirdRow() {
        return isRedEnvelopeEnabled();
    }

    /** 支付密码框中的加息券行 */
    public static boolean showFourthRow() {
        return isUpRateEnabled();
    }

    /**
     * 我的优惠券的标签标题, 与打开的优惠券类别一一对应(R.array.myCouponTitles 依次为红包、体验金、加息券)。
     */
    public static String[] getCouponTitles(Context context) {
        String[] all = context.getResources().getStringArray(R.array.myCouponTitles);
        // Index i here must match index i of the resource array; reordering either side mislabels
        // the tabs.
        boolean[] enabled = {isFirstCouponTypeEnabled(), isSecondCouponTypeEnabled(), isThirdCouponTypeEnabled()};
        List<String> titles = new ArrayList<>();
        // Stops at the shorter array, so extra resource entries are ignored. Example: experience
        // off gives two tabs, red envelope and up-rate.
        for (int i = 0; i < all.length && i < enabled.length; i++) {
            if (enabled[i]) {
                titles.add(all[i]);
            }
        }
        // An empty array comes back when all three flags are off.
        return titles.toArray(new String[0]);
    }

    /**
     * 我的账户九宫格菜单; 点击时按标题的字符串 id 区分(AccountViewModel.onMenuItemClick)。
     */
    public static List<AccountGridMo> getCouponItems(Context context) {
        // A new list is built on each call.
        List<AccountGridMo> items = new ArrayList<>();
        items.add(new AccountGridMo(R.string.account_invest_manage, R.drawable.account_grid_invest));
        items.add(new AccountGridMo(R.string.account_payment_plan, R.drawable.account_grid_plan));
        items.add(new AccountGridMo(R.string.account_log, R.drawable.account_grid_log));
        items.add(new AccountGridMo(R.string.account_payment_money, R.drawable.account_grid_money));
        items.add(new AccountGridMo(R.string.account_asset_statistics, R.drawable.account_grid_assets));
        // One entry covers all three coupon types and appears if any of their flags is on.
        if (isRedEnvelopeEnabled() || isExperienceEnabled() || isUpRateEnabled()) {
            items.add(new AccountGridMo(R.string.account_my_red_packet, R.drawable.account_grid_coupon));
        }
        if (isBondEnabled()) {
            items.add(new AccountGridMo(R.string.account_to_transfer, R.drawable.account_grid_transfer));
        }
        // Entries after the two optional ones shift position when a flag is off, which is why
        // clicks are matched by title id rather than index.
        items.add(new AccountGridMo(R.string.account_to_auto, R.drawable.account_grid_auto));
        items.add(new AccountGridMo(R.string.account_score_log, R.drawable.account_grid_score));
        items.add(new AccountGridMo(R.string.more_invite, R.drawable.account_grid_invite));
        return items;
    }
}
