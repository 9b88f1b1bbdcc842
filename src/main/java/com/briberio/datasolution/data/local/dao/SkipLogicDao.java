/*
 * Declares storage and lookups for skip-logic rules: bulk insert and clear, two lookups of
 * question ids by a checked question id and value, and LiveData lists of rules, hidden question
 * ids, checked question ids and check values for one form.
 */
package com.briberio.datasolution.data.local.dao;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.remote.response.SkipLogicModel;

import java.util.List;

public interface SkipLogicDao {

    void insertAllSkipLogic(List<SkipLogicModel> skipLogicList);

    void deleteAllSkipLogic();

    List<String> getShowHideQuestionIdByCheckIdAndCheckValue(String checkId, String checkValue);

    List<String> getVisibleQuestionIdByCheckIdAndCheckValue(String checkId, String checkValue);

    LiveData<List<SkipLogicModel>> getAllSkipLogicByFormId(int formId);

    LiveData<List<String>> getAllSkipLogicHideQuestionIdByFormId(int formId);

    LiveData<List<String>> getAllSkipLogicCheckQuestionId(int formId);

    LiveData<List<String>> getAllSkipLogicCheckValue(int formId);

}
