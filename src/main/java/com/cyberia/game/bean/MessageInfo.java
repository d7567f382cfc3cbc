package com.cyberia.game.bean;

import java.util.List;

/**
 * Holds a page of system messages in message_list and the paging state in paginated.
 */
public class MessageInfo {
    private List<MessageListBean> message_list;
    /**
     * Null when absent, so check it before reading more.
     */
    private Paginated paginated;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public Paginated getPaginated() {
        return paginated;
    }

    /**
     * One message: id, type, time, title, content, params, the link it opens and whether it is
     * read (is_read 1).
     */
    public static class MessageListBean {
        private String message_id;
        private String message_type;
        /**
         * Time is a string. Parse it before sorting, because text order differs from numeric order
         * when lengths differ.
         */
        private String message_time;
        private String title;
        private String content;
        /**
         * Params stay an opaque string; this class does not parse them.
         */
        private String message_params;
        private String link_route;
        private String link_value;
        /**
         * Reads 0 when absent, which counts as unread.
         */
        private int is_read;

        public String getMessage_id() {
            return message_id;
        }

        public String getMessage_type() {
            return message_type;
        }

        public String getMessage_time() {
            return message_time;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMessage_params() {
            return message_params;
        }

        public String getLink_route() {
            return link_route;
        }

        public String getLink_value() {
            return link_value;
        }

        public int getIs_read() {
            return is_read;
        }

        /**
         * The only setter. It lets a message be marked read in memory without reloading the page,
         * e.g. setIs_read(1).
         */
        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }

    /**
     * Paging state; more is 1 when another page follows.
     */
    public static class Paginated {
        private int more;

        public int getMore() {
            return more;
        }
    }
}
