package com.renvelia.collage.business.free;

/**
 * One question of a free goods item, as the goods' question text (a JSON list) holds it: the
 * question, its three options, the right option's text and the prompt shown after a wrong pick.
 */
public class Free {
    private String question;
    private String optionA;
    private String optionB;
    private String optionC;
    private String rightKey;
    private String errorPrompt;

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getRightKey() {
        return rightKey;
    }

    public String getErrorPrompt() {
        return errorPrompt;
    }
}
