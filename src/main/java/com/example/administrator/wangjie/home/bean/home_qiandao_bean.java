/*
 * Serializable holder for one user's sign-in state. It holds the sign-in status, the reward point
 * count and several text blocks shown before and after signing in. The two int fields start at 0
 * under Java defaults, so a fresh bean reads as not signed in with zero points until set.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

public class home_qiandao_bean implements Serializable {
    /**
     * Being an int, an unset value stays 0 and so counts as not signed in.
     */
    private int alreadySignIn;//是否签到:0-没签到:1-已经签到
    private String exchangeBottomContent;//签到成功的补充说明
    private String info;//今天获得的积分的积分时间
    private String scoreDesc;//积分说明
    private String signInBottomContent;//签到前积分说明
    /**
     * Defaults to 0 until set.
     */
    private int scoreNumber;//签到后多少积分 位置

    public int getAlreadySignIn() {
        return alreadySignIn;
    }

    public void setAlreadySignIn(int alreadySignIn) {
        this.alreadySignIn = alreadySignIn;
    }

    public String getExchangeBottomContent() {
        return exchangeBottomContent;
    }

    public void setExchangeBottomContent(String exchangeBottomContent) {
        this.exchangeBottomContent = exchangeBottomContent;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public int getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(int scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public String getSignInBottomContent() {
        return signInBottomContent;
    }

    public void setSignInBottomContent(String signInBottomContent) {
        this.signInBottomContent = signInBottomContent;
    }
}
