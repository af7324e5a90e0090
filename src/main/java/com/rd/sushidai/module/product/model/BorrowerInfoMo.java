/*
 * One borrower document: an image address and its description, set in the constructor and only
 * read afterwards.
 */
package com.rd.sushidai.module.product.model;

/**
 * 借款人资料(图片及说明)
 */
public class BorrowerInfoMo {
    /** 图片地址 */
    private String imageURL;
    /** 资料说明 */
    private String description;

    public BorrowerInfoMo(String imageURL, String description) {
        this.imageURL = imageURL;
        this.description = description;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getDescription() {
        return description;
    }
}
