package com.cyberia.game.interfaces;

import com.cyberia.game.bean.QianDaoBean;

/**
 * Receives the sign-in result.
 */
public interface SignCallBack {
    /**
     * Gets the outcome of a sign-in request as a QianDaoBean.
     */
    void getCallBack(QianDaoBean qianDaoBean);
}
