/*
 * A borrower profile built entirely through its constructor: personal details, work and income,
 * house and car flags, and a list of AuthenticationMo certifications. It has only getters, so its
 * fields are never reassigned after construction.
 */
package com.rd.sushidai.module.product.model;

import java.util.List;

/**
 * 借款人详情
 */
public class BorrowerDetailMo {
    private String name;
    private String age;
    /** 学历 */
    private String education;
    /** 婚姻:1 已婚 */
    private String marriage;
    private String city;
    /** 工作年限 */
    private String workTime;
    /** 收入 */
    private String income;
    /** 房产:1 有 */
    private String house;
    /** 车产:1 有 */
    private String car;
    /** 认证列表 */
    private List<AuthenticationMo> list;

    /**
     * Arguments follow field order, and all are strings except list. Swapping two neighbouring
     * string arguments, such as house and car, still compiles but stores the values in the wrong
     * fields.
     */
    public BorrowerDetailMo(String name, String age, String education, String marriage, String city,
                            String workTime, String income, String house, String car,
                            List<AuthenticationMo> list) {
        this.name = name;
        this.age = age;
        this.education = education;
        this.marriage = marriage;
        this.city = city;
        this.workTime = workTime;
        this.income = income;
        this.house = house;
        this.car = car;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getEducation() {
        return education;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getCity() {
        return city;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getIncome() {
        return income;
    }

    public String getHouse() {
        return house;
    }

    public String getCar() {
        return car;
    }

    public List<AuthenticationMo> getList() {
        return list;
    }
}
