/*
 * Holds one mutable string key, preset to a fixed default, read and replaced through a plain
 * getter and setter.
 */
package com.rd.sushidai.network.entity;

public class RandomMo {
    private String mcrypt_key="123456789";

    public String getMcrypt_key() {
        return mcrypt_key;
    }

    public void setMcrypt_key(String mcrypt_key) {
        this.mcrypt_key = mcrypt_key;
    }
}
