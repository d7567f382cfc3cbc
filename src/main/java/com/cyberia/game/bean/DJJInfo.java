/*
 * Read-only voucher list: DJJInfo wraps a list of ListBean entries, each holding a name and an
 * amount.
 */
package com.cyberia.game.bean;

import java.util.List;

/**
 * Holds the member's vouchers in list.
 */
public class DJJInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One voucher.
     */
    public static class ListBean {
        private String name;
        /**
         * The amount is text, so sums or comparisons need parsing first.
         */
        private String money;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }
}
