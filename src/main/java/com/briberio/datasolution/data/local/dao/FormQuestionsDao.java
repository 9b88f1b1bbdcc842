/*
 * Declares data access for form questions: bulk insert, lookups by form id returned as LiveData or
 * plain lists, question groups per form, questions filtered by form and group name, and deletion
 * by id or of all rows.
 */
package com.briberio.datasolution.data.local.dao;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.local.model.QuestionGroupModel;
import com.briberio.datasolution.data.remote.response.FormQuestionModel;

import java.util.List;

public interface FormQuestionsDao {

    void insertAllFormsQuestions(List<FormQuestionModel> questions);

    LiveData<List<FormQuestionModel>> getAllQuestionsByForForm(final Integer formId);

    List<FormQuestionModel> getAllQuestionsByForFormId(final Integer formId);

    List<QuestionGroupModel> getAllQuestionGroupByFormId(int formId);

    List<FormQuestionModel> getAllQuestionByFormIdAndGroupName(int formId, String groupName);

    void deleteFormQuestions(Integer id);

    void deleteAllFormQuestions();
}
