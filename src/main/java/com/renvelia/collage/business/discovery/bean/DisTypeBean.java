/*
 * Holds the answer of the discover category request: a data object wrapping the list of top
 * categories, each with its own list of child tabs. The top and child types are Serializable, so
 * either can be put into an Intent or Bundle as a Serializable.
 */
package com.renvelia.collage.business.discovery.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Discover categories: the top types and their child tabs.
 */
public class DisTypeBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Type> type;

        public List<Type> getType() {
            return type;
        }
    }

    /**
     * The children list must hold Serializable items for a Type to serialise whole, and Children
     * implements Serializable.
     */
    public static class Type implements Serializable {
        private String id;
        private String name;
        private String maxId;
        private int placeId;
        private List<Children> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMaxId() {
            return maxId;
        }

        public int getPlaceId() {
            return placeId;
        }

        public List<Children> getChildren() {
            return children;
        }
    }

    public static class Children implements Serializable {
        private String id;
        private String name;
        private String fromType;

        public Children() {
        }

        /**
         * Builds a tab in code from an id and a name; fromType stays null.
         */
        public Children(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFromType() {
            return fromType;
        }
    }
}
