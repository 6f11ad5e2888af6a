/*
 * A three-level area tree: the root holds ChildrenBeanX entries, and each of those holds
 * ChildrenBean entries. Both levels carry an id, their parent's id and a name. The type has no
 * setters.
 */
package com.telmeRel.www.bean;

import java.util.List;

/**
 * 区域(省/市/区)树
 */
public class AreaBean {

    private List<ChildrenBeanX> children;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {
        private int id;
        /**
         * Links the entry to its parent: an entry with pid 5 belongs under the entry with id 5.
         */
        private int pid;
        private String name;
        /**
         * Stays null when nothing sets it, so callers have to check it before iterating.
         */
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private int id;
            private int pid;
            private String name;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
