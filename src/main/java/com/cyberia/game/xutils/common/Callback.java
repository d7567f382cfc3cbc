/*
 * The callbacks through which HttpManager reports a request: onSuccess or onError, then
 * onFinished.
 */
package com.cyberia.game.xutils.common;

/**
 * The callbacks of the app's HTTP helper.
 */
public interface Callback {

    interface CommonCallback<ResultType> {
        void onSuccess(ResultType result);

        /**
         * HttpManager passes false for isOnCallback on every error it reports.
         */
        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        void onFinished();
    }

    /**
     * Unchecked, so it can be thrown without being declared.
     */
    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) {
            super(detailMessage);
        }
    }
}
