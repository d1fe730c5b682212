/*
 * Holds one shared instance, which the nested holder class creates when getInstance first reaches
 * it.
 */
package com.renvelia.collage.goods.util;

public class TaobaoAuthUtil {


    public static TaobaoAuthUtil getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static TaobaoAuthUtil instance = new TaobaoAuthUtil();
    }


}
