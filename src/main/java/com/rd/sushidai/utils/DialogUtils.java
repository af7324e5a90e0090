/*
 * Builds two kinds of dialog. One is a title-less password dialog wrapped around a layout the
 * caller supplies. The other is an interest calculator assembled in code, whose input is bound
 * through InputBindingUtils so the expected return is recomputed on every text change. That figure
 * comes from either a proportional formula or H5UrlBuilder.calculateInterest. No method here shows
 * a dialog; the caller does.
 */
package com.rd.sushidai.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;

import java.util.Locale;

import unnamed.H5UrlBuilder;

/**
 * 对话框: 支付密码框和收益计算器。
 */
public class DialogUtils {

    /**
     * 以 content(dialog_pwd 布局)为内容的对话框: "确定"(pwd_btn_sure)交给 onConfirm, "取消"(pwd_btn_cancle)关闭。
     * 只创建, 由调用方 show()。
     */
    public static Dialog createDialog(Context context, View content, View.OnClickListener onConfirm) {
        final Dialog dialog = new Dialog(context);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // The content view must contain both button ids, since findViewById is used on it
        // directly.
        content.findViewById(R.id.pwd_btn_sure).setOnClickListener(onConfirm);
        content.findViewById(R.id.pwd_btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Despite its name it does not show the dialog; it is identical to createDialog.
     */
    public static Dialog showDialog(Context context, View content, View.OnClickListener onConfirm) {
        return createDialog(context, content, onConfirm);
    }

    /**
     * 产品的收益计算器: 输入金额, 按年利率、期限和还款方式算出预期收益。
     * amount 大于 0 时按 "投资金额 / amount × totalInterest" 计算(债权: amount 为债权金额, totalInterest 为其全部待收利息)。
     */
    public static Dialog createInterestDialog(Context context, final String apr, final String timeLimit,
                                              final Integer repayType, final boolean isDay,
                                              final double amount, final double totalInterest) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, e.g. 32 px on a screen with density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView info = new TextView(context);
        // isDay picks the unit, days or months; %% prints a literal percent sign, and
        // StringUtils.toText turns null values into empty text.
        info.setText(String.format(Locale.CHINA, "年利率 %s%%, 期限 %s%s", StringUtils.toText(apr),
                StringUtils.toText(timeLimit), isDay ? "天" : "个月"));
        layout.addView(info);

        final EditText moneyInput = new EditText(context);
        moneyInput.setHint("请输入投资金额(元)");
        // Requests a numeric keyboard that also allows a decimal point.
        moneyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(moneyInput);

        final TextView result = new TextView(context);
        // Placeholder shown until the first text change triggers a calculation.
        result.setText("预期收益: 0.00 元");
        layout.addView(result);

        InputBindingUtils.bind(moneyInput, new InputBindingUtils.TextChangeListener() {
            @Override
            public void onTextChanged(String money) {
                String interest;
                // Proportional case: with amount 10000 and totalInterest 600, entering 2000 gives
                // 2000 / 10000 × 600 = "120.00". Text that cannot be parsed becomes 0 and shows
                // "0.00".
                if (amount > 0) {
                    interest = StringUtils.formatMoney(StringUtils.toDouble(money) / amount * totalInterest);
                } else {
                    // Otherwise the raw strings and the repay type go to H5UrlBuilder, and
                    // whatever text it returns is shown.
                    interest = H5UrlBuilder.calculateInterest(apr, timeLimit, money, repayType, isDay);
                }
                result.setText("预期收益: " + interest + " 元");
            }
        });

        // A negative button with a null listener simply closes the dialog.
        return new AlertDialog.Builder(context)
                .setTitle("收益计算器")
                .setView(layout)
                .setNegativeButton("关闭", null)
                .create();
    }

    /**
     * 债权的收益计算器。
     */
    public static Dialog createInvestDialog(Context context, String apr, String remainDays, int repayType,
                                            boolean isDay, double amount, double totalInterest) {
        // The remaining days fill the term parameter, and the int repayType is boxed to Integer
        // for the shared calculator.
        return createInterestDialog(context, apr, remainDays, repayType, isDay, amount, totalInterest);
    }
}
