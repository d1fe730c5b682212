/*
 * Province entry for a picker wheel: getPickerViewText shows its name, and each city in turn lists
 * its area names as strings.
 */
package com.renvelia.collage.business.user.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ShengBean implements IPickerViewData {
    public String name;
    public List<Shi> city;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class Shi {
        public String name;
        public List<String> area;
    }
}
