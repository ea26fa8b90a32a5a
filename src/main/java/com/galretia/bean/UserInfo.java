/*
 * Pairs an auth token with its `UserBean`; both are null until set or filled by a parser.
 */
package com.galretia.bean;

public class UserInfo {

    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

}
