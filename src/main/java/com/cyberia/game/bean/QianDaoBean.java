/*
 * Holds sign-in data as plain fields, and no method derives or checks any value. Java
 * serialization works only when the stored list is itself serializable.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

public class QianDaoBean implements Serializable {

    private String money_sign_day;
    private String month_max_keep_day;
    private int month_keep_day;

    public String getMoney_sign_day() {
        return money_sign_day;
    }

    public void setMoney_sign_day(String money_sign_day) {
        this.money_sign_day = money_sign_day;
    }

    public String getMonth_max_keep_day() {
        return month_max_keep_day;
    }

    public void setMonth_max_keep_day(String month_max_keep_day) {
        this.month_max_keep_day = month_max_keep_day;
    }

    /**
     * Reads today_sign_get_integral, but the accessor names the property today_sign_get_balance.
     * Accessor-based binding therefore sees a different name from field-based binding or Java
     * serialization.
     */
    public int getToday_sign_get_balance() {
        return today_sign_get_integral;
    }

    public void setToday_sign_get_balance(int today_sign_get_balance) {
        this.today_sign_get_integral = today_sign_get_balance;
    }

    public int getMonth_keep_day() {
        return month_keep_day;
    }

    public void setMonth_keep_day(int month_keep_day) {
        this.month_keep_day = month_keep_day;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this bean. It is null
     * until set.
     */
    public List<String> getSign_date_list() {
        return sign_date_list;
    }

    public void setSign_date_list(List<String> sign_date_list) {
        this.sign_date_list = sign_date_list;
    }

    private int today_sign_get_integral;
    private List<String> sign_date_list;
}
