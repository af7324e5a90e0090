/*
 * A score log response: the available score plus one page of ScoreLogMo records wrapped in ListMo.
 */
package com.rd.sushidai.module.account.model;

import com.rd.sushidai.network.entity.ListMo;

/**
 * 积分记录分页及可用积分
 */
public class ScoreLogListMo {
    /** 可用积分 */
    private String validScore;
    private ListMo<ScoreLogMo> scoreLogList;

    public String getValidScore() {
        return validScore;
    }

    public ListMo<ScoreLogMo> getScoreLogList() {
        return scoreLogList;
    }
}
