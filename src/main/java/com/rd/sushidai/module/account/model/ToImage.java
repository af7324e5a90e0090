/*
 * Carries an upload name, which defaults to "avatar", and a file path, both as package-private
 * fields with public accessors.
 */
package com.rd.sushidai.module.account.model;

public class ToImage {
   String nid="avatar";

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getFilePathName() {
        return filePathName;
    }

    public void setFilePathName(String filePathName) {
        this.filePathName = filePathName;
    }

    String filePathName;
}
