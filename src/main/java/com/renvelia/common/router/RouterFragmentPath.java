/*
 * ARouter route strings for fragments; PAGER_HOME resolves to "/home/Home".
 */
package com.renvelia.common.router;

public class RouterFragmentPath {
    public static class Home{
        private static final String HOME = "/home";
        public static final String PAGER_HOME = HOME + "/Home";
    }
}
