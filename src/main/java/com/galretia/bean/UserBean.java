package com.galretia.bean;

/**
 * Has no setters, so the fields can only be filled reflectively; keep their names.
 */
public class UserBean {

    private int id;
    private String username;
    /**
     * 1 for a device login, 2 for a phone login.
     */
    private int type;
    /**
     * Empty for a user without VIP.
     */
    private String vipExpireAt;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public int getType() {
        return type;
    }

    public String getVipExpireAt() {
        return vipExpireAt;
    }
}
