/*
 * Describes one user coupon and orders coupons from the largest discount down, so sorting a list
 * puts the best coupon first. The discount that getAmount reads and setAmount writes lives in
 * resetAmount. That is the same field behind getResetAmount and setResetAmount, and compareTo
 * reads it through getAmount.
 */
package com.sdk.game.bean;

import java.io.Serializable;

public class GameCouponBean implements Serializable, Comparable<GameCouponBean> {

    /**
     * 用户消费券ID
     */
    private int id;
    /**
     * 券名称
     */
    private String couponName;
    /**
     * 折扣金额
     */
    private int amount;
    /**
     * 有效截止日期
     */
    private int endTime;
    /**
     * 使用规则
     */
    private int couponUseType;
    /**
     * 满减金额
     */
    private int ruleAmount;
    /**
     * 可使用描述
     */
    private String gameName;
    /**
     * 返回到前台的真实折扣
     */
    private int resetAmount;
    /**
     * 适用游戏
     */
    private String applyGame;
    /**
     * 是否选中当前可用券
     */
    private boolean isSelect;

    /**
     * Sorts in descending order. With this amount 300 and o amount 500, the result is 500 - 300 =
     * 200, so o comes first. On equal amounts the larger ruleAmount comes first, and equal amount
     * and ruleAmount give 0.
     */
    @Override
    public int compareTo(GameCouponBean o) { // 这里模拟从大到小排序
        int i = o.getAmount() - this.getAmount();
        if (i == 0) {
            i = o.getRuleAmount() - this.getRuleAmount();
        }
        return i;
    }

    /**
     * Returns resetAmount, not the amount field, so both accessor pairs see the same value.
     */
    public int getAmount() {
        return resetAmount;
    }

    public String getApplyGame() {
        return applyGame;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponUseType() {
        return couponUseType;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getGameName() {
        return gameName;
    }

    public int getId() {
        return id;
    }

    public int getResetAmount() {
        return resetAmount;
    }

    public int getRuleAmount() {
        return ruleAmount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmount(int amount) {
        this.resetAmount = amount;
    }

    public void setApplyGame(String applyGame) {
        this.applyGame = applyGame;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponUseType(int couponUseType) {
        this.couponUseType = couponUseType;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResetAmount(int resetAmount) {
        this.resetAmount = resetAmount;
    }

    public void setRuleAmount(int ruleAmount) {
        this.ruleAmount = ruleAmount;
    }

    /**
     * The selection flag takes no part in compareTo, so selecting a coupon never changes its sort
     * position.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
