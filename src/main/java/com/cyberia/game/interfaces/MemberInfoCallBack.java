package com.cyberia.game.interfaces;

import com.cyberia.game.bean.MemberInfo;

/**
 * Receives the loaded member record.
 */
public interface MemberInfoCallBack {
    /**
     * Gold, ptb and vip_level read 0 when absent, the same as a real zero.
     */
    void getCallBack(MemberInfo memberInfo);
}
