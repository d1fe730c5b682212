/*
 * Carries one boolean flag and a list of strings. Both are stored and returned exactly as given,
 * so the list may be null when never set.
 */
package com.renvelia.collage.business.mine.bean;

import java.util.List;

public class MineIconBean {

    private boolean isAllShowActive;
    private List<String> testMcodeList;

    public boolean isIsAllShowActive() {
        return isAllShowActive;
    }

    public void setIsAllShowActive(boolean isAllShowActive) {
        this.isAllShowActive = isAllShowActive;
    }

    public List<String> getTestMcodeList() {
        return testMcodeList;
    }

    public void setTestMcodeList(List<String> testMcodeList) {
        this.testMcodeList = testMcodeList;
    }
}
