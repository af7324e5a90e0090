/*
 * Empty user status model with no fields or methods.
 */
package com.rd.sushidai.module.user.model;

public class UserStatusMo {
}
