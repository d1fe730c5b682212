/*
 * Holds one quiz question: its title, answer, correct key, whether it was selected, whether it was
 * answered correctly, and a list of child option beans. It only has plain getters and setters,
 * with no checks linking the answer, the key and the flags.
 */
package com.renvelia.collage.business.free;

import java.util.List;

public class FreeQuestrionBean {
    private boolean haseSeleced;
    private String title;
    private String answer;
    private boolean isRight;
    private String rightKey;
    private List<QuestionChildBean> childBeanList ;

    public boolean isHaseSeleced() {
        return haseSeleced;
    }

    public void setHaseSeleced(boolean haseSeleced) {
        this.haseSeleced = haseSeleced;
    }

    public String getRightKey() {
        return rightKey;
    }

    public void setRightKey(String rightKey) {
        this.rightKey = rightKey;
    }

    public boolean isRight() {
        return isRight;
    }

    /**
     * Follows bean naming for a boolean read through isRight, so the setter is named setRight but
     * writes the isRight field.
     */
    public void setRight(boolean right) {
        isRight = right;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<QuestionChildBean> getChildBeanList() {
        return childBeanList;
    }

    public void setChildBeanList(List<QuestionChildBean> childBeanList) {
        this.childBeanList = childBeanList;
    }
}
