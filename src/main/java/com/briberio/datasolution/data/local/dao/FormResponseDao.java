/*
 * Declares operations on the stored forms list: bulk insert, one-shot and observable reads of all
 * forms, an observable count, and delete-all.
 */
package com.briberio.datasolution.data.local.dao;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.remote.response.FormsResponse;

import java.util.List;

public interface FormResponseDao {

    void insertAllForms(List<FormsResponse> formsList);

    LiveData<List<FormsResponse>> getAllFormsList();

    List<FormsResponse> getAllSavedFormsList();

    LiveData<Integer> getTotalFormsCount();

    void deleteAllForms();
}
