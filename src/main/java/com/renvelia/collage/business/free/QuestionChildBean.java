/*
 * Holds one option of a free goods question: its text and whether the user has picked it, both
 * read and written through setters.
 */
package com.renvelia.collage.business.free;

/**
 * One answer option of a free goods question.
 */
public class QuestionChildBean {
    private String content;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
