/*
 * Holds the home page sort state in one lazily created shared instance: the ascending flag, the
 * previous sort type and the sort_type request value. Each is readable and writable, and reset
 * restores their starting values. The fields are not synchronized.
 */
package com.renvelia.collage.business.home;

/**
 * 首页 排序事件
 */
public class HomeSortTabBiz {

    /**
     * The nested holder class creates the instance only on the first getInstance call, and class
     * initialization runs that creation once.
     */
    private static class InnerClass {
        private static HomeSortTabBiz instance = new HomeSortTabBiz();
    }

    public static HomeSortTabBiz getInstance() {
        return InnerClass.instance;
    }

    private boolean isAsc = false; //是否升序

    /**
     * -1 means no previous sort has been recorded; reset sets it back to this.
     */
    private int last_sort_type = -1; //上次排序的类型

    private int sort_type = 0; //请求的参数sort_type 参数

    public boolean isAsc() {
        return isAsc;
    }

    public void setAsc(boolean asc) {
        isAsc = asc;
    }

    public int getLast_sort_type() {
        return last_sort_type;
    }

    public void setLast_sort_type(int last_sort_type) {
        this.last_sort_type = last_sort_type;
    }

    public int getSort_type() {
        return sort_type;
    }

    public void setSort_type(int sort_type) {
        this.sort_type = sort_type;
    }

    /**
     * Sets the same values the fields start with, so a reset instance matches a new one.
     */
    public void reset() {
        last_sort_type = -1;
        isAsc = false;
        sort_type = 0;
    }

    @Override
    public String toString() {
        return "HomeSortTabBiz{" +
                "isAsc=" + isAsc +
                ", last_sort_type=" + last_sort_type +
                ", sort_type=" + sort_type +
                '}';
    }
}
