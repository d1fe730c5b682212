// Stand-in for Umeng push (com.umeng.message), written from this project's callers.
package com.umeng.message.common.inter;

/**
 * Tag results.
 */
public interface ITagManager {
    /** The outcome of a tag call. */
    class Result {
        public String status;
        public String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }
}
