/*
 * Serializable record of one answer within a filled form, linking a question id and type to its
 * form id and filled-form id together with sort order and group. It carries the answer both as a
 * string and as a list of integers.
 */
package app.form;

import java.io.Serializable;
import java.util.List;

public class FilledFormAnswer implements Serializable {
    public int uuid;
    public String filledId;
    public int formId;
    public String questionId;
    public String questionType;
    public int sortOrder;
    public int groupId;
    public String answer;
    public List<Integer> answerArray;

    /**
     * Leaves every field at its default value: ints 0 and references null.
     */
    public FilledFormAnswer() {

    }

    public FilledFormAnswer(int uuid, String filledId, int formId, String questionId,
                            String questionType, int sortOrder, int groupId, String answer,
                            List<Integer> answerArray) {
        this.uuid = uuid;
        this.filledId = filledId;
        this.formId = formId;
        this.questionId = questionId;
        this.questionType = questionType;
        this.sortOrder = sortOrder;
        this.groupId = groupId;
        this.answer = answer;
        this.answerArray = answerArray;
    }

    /**
     * sortOrder and groupId are left out of the text, so two answers that differ only in those
     * fields print the same.
     */
    @Override
    public String toString() {
        return "FilledFormAnswer{" +
                "uuid=" + uuid +
                ", filledId=" + filledId +
                ", formId=" + formId +
                ", questionId='" + questionId + '\'' +
                ", questionType='" + questionType + '\'' +
                ", answer='" + answer + '\'' +
                ", answerArray=" + answerArray +
                '}';
    }
}
