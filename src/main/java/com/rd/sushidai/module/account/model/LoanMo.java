/*
 * A loan management summary with the current, past and pending-repayment amounts as strings and
 * the list of BorrowMo loans. Unlike most models here, it has a setter for every field, so it can
 * be filled on the client as well as parsed.
 */
package com.rd.sushidai.module.account.model;

import java.util.List;

/**
 * 借款管理汇总
 */
public class LoanMo {
    /** 当前借款金额 */
    private String nowAmount;
    /** 历史借款金额 */
    private String oldAmount;
    /** 待还金额 */
    private String repayment;
    /** 借款列表 */
    private List<BorrowMo> borrowList;

    public String getNowAmount() {
        return nowAmount;
    }

    public void setNowAmount(String nowAmount) {
        this.nowAmount = nowAmount;
    }

    public String getOldAmount() {
        return oldAmount;
    }

    public void setOldAmount(String oldAmount) {
        this.oldAmount = oldAmount;
    }

    public String getRepayment() {
        return repayment;
    }

    public void setRepayment(String repayment) {
        this.repayment = repayment;
    }

    public List<BorrowMo> getBorrowList() {
        return borrowList;
    }

    public void setBorrowList(List<BorrowMo> borrowList) {
        this.borrowList = borrowList;
    }
}
