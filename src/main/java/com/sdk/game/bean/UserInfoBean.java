/*
 * Models a user account for local storage and transfer. It extends LitePal's LitePalSupport so
 * instances can be saved through that library, and implements Serializable so it can be passed as
 * a Java serialized object. Numeric and flag fields are boxed, but several getters and setters use
 * primitives, so reads depend on the value having been set first. A nested SubUserResponseBean
 * groups a default id, a bind id and a list of entries, and is attached through subUserResponse.
 */
package com.sdk.game.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class UserInfoBean extends LitePalSupport implements Serializable {
    /**
     * 用户id
     */
    private Integer userId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 密码
     */
    private String userPassword;
    /**
     * 手机号
     */
    private String userPhone;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 性别
     */
    private Integer gender;
    /**
     * 用户币
     */
    private Integer userCoin;
    /**
     * 用户游戏币
     */
    private Integer userGameCoin;
    /**
     * 是否已设置支付密码
     */
    private Boolean password;
    /**
     * 身份证号
     */
    private String idCard;
    /**
     * 身份信息
     */
    private String idCardInfo;
    /**
     * 签名
     */
    private String sign;

    /**
     * Because SubUserResponseBean implements Serializable, serializing the outer bean also writes
     * this object, provided its list elements are serializable too.
     */
    private SubUserResponseBean subUserResponse;

    public SubUserResponseBean getSubUserResponse() {
        return subUserResponse;
    }

    public void setSubUserResponse(SubUserResponseBean subUserResponse) {
        this.subUserResponse = subUserResponse;
    }

    /**
     * Returns int from an Integer field, so the value is auto-unboxed: reading gender before any
     * setGender call throws NullPointerException. The same applies to getUserCoin, getUserGameCoin
     * and getUserId.
     */
    public int getGender() {
        return gender;
    }

    /**
     * Setters like this one take primitives, so null cannot be stored back through them once a
     * value is set.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(String idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Unboxes the Boolean field, so it throws NullPointerException in the same way when password
     * was never filled.
     */
    public boolean isPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(int userCoin) {
        this.userCoin = userCoin;
    }

    public int getUserGameCoin() {
        return userGameCoin;
    }

    public void setUserGameCoin(int userGameCoin) {
        this.userGameCoin = userGameCoin;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * Static, so it can be created and serialized without an outer UserInfoBean instance.
     */
    public static class SubUserResponseBean implements Serializable {
        private int defaultId;
        private String bindId;
        /**
         * Starts as an empty ArrayList, so getList returns a non-null list unless setList is given
         * null. getList hands back the live list, so adding to it changes this bean.
         */
        private List<TurmpetBean> list = new ArrayList<>();

        public int getDefaultId() {
            return defaultId;
        }

        public void setDefaultId(int defaultId) {
            this.defaultId = defaultId;
        }

        public String getBindId() {
            return bindId;
        }

        public void setBindId(String bindId) {
            this.bindId = bindId;
        }

        public List<TurmpetBean> getList() {
            return list;
        }

        public void setList(List<TurmpetBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // The list part of the text comes from the list's own toString, which prints each
            // entry's toString.
            return "SubUserResponseBean [defaultId=" + defaultId +
                    ", bindId=" + bindId + ", list=" + list + "]";
        }
    }
}
