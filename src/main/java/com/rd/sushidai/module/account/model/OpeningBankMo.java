/*
 * A bank the user can bind a card to, offered as one entry of a picker.
 */
package com.rd.sushidai.module.account.model;

import unnamed.PickerViewData;

/**
 * 可绑定的开户银行
 */
public class OpeningBankMo implements PickerViewData {
    private String id;
    private String bankName;

    public String getId() {
        return id;
    }

    /**
     * 选择器显示的文字
     */
    @Override
    public String getPickerViewText() {
        // The picker shows bankName, while getId supplies the identifier.
        return bankName;
    }
}
