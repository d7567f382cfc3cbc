package com.cyberia.game.bean;

/**
 * The member's customer-service contacts: QQ number, phone and service hours.
 */
public class KefuInfo {
    /**
     * Kept as strings so leading zeros and separators in the numbers survive.
     */
    private String qq;
    private String phone;
    private String service_time;

    public String getQq() {
        return qq;
    }

    public String getPhone() {
        return phone;
    }

    public String getService_time() {
        return service_time;
    }
}
