/*
 * Holds the income answer. Its data object carries the balance as a string and a list of labelled
 * figures, each an amount paired with its own unit text.
 */
package com.renvelia.collage.business.money.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * The user's balance and the income figures shown under it.
 */
public class IncomeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private List<MoneyBean> list;

        public String getMoney() {
            return money;
        }

        public List<MoneyBean> getList() {
            return list;
        }
    }

    public static class MoneyBean {
        private String title;
        /**
         * The amount is numeric while the balance above is text; unit holds the text shown beside
         * it.
         */
        private double amount;
        private String unit;

        public String getTitle() {
            return title;
        }

        public double getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }
    }
}
