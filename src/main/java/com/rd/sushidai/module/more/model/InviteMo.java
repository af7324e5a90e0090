/*
 * Holds one user's invitation data: their invite code, a page of invitation records and a
 * registration link, with paging fields inherited from PageMo.
 */
package com.rd.sushidai.module.more.model;

import com.rd.sushidai.module.account.model.InvitationRecordMo;
import com.rd.sushidai.network.entity.PageMo;

import java.util.List;

public class InviteMo extends PageMo {

    //用户的邀请码
    private String inviteCode;

    /**
     * Records come as InvitationRecordMo entries, and the setter stores the given list and the
     * getter returns that same list.
     */
    private List<InvitationRecordMo> inviteesList;   //邀请记录

    private String registerUrl;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public List<InvitationRecordMo> getInviteesList() {
        return inviteesList;
    }

    public void setInviteesList(List<InvitationRecordMo> inviteesList) {
        this.inviteesList = inviteesList;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }
}
