/*
 * Declares operations on filled forms. They insert and update forms, mark one sent by id, and
 * delete all forms or sent ones by filled id. Reads return observable lists ordered or filtered by
 * submit and sent state, a plain submitted-and-sent list, and observable counts of total, saved,
 * submitted and sent forms.
 */
package com.briberio.datasolution.data.local.dao;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.local.model.FilledFormModel;

import java.util.List;

public interface FilledFormDao {
    void insertAllFilledForms(List<FilledFormModel> users);

    void insertFilledForm(FilledFormModel user);

    void updateFilledForm(FilledFormModel user);

    LiveData<List<FilledFormModel>> getAllFilledFormsBySubmit();

    LiveData<List<FilledFormModel>> getAllFilledFormsBySent();

    LiveData<List<FilledFormModel>> getAllFilledFormsById();

    void updateFilledFormSentStatus(String id);

    void deleteAllFilledForms();

    void deleteSentFilledForms(String filledId);

    List<FilledFormModel> getAllFilledFormBySubmitAndSent();

    LiveData<Integer> getTotalFilledFormsCount();

    LiveData<Integer> getTotalSavedFormsCount();

    LiveData<Integer> getTotalSubmitFormsCount();

    LiveData<Integer> getTotalSentFormsCount();
}
