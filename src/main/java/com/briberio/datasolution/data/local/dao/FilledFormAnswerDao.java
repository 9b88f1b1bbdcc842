/*
 * Declares the reads and writes for stored form answers. Writes are bulk insert, single insert and
 * list update. Reads are an observable list and plain lists keyed by a filled-form id, answer
 * strings filtered by question type, and a single uuid lookup. deleteAll clears every stored
 * answer.
 */
package com.briberio.datasolution.data.local.dao;

import androidx.lifecycle.LiveData;

import app.form.FilledFormAnswer;

import java.util.List;

public interface FilledFormAnswerDao {
    void insertAllFilledFormAnswers(List<FilledFormAnswer> users);

    long insertFilledFormAnswer(FilledFormAnswer user);

    void updateFilledFormAnswer(List<FilledFormAnswer> user);

    LiveData<List<FilledFormAnswer>> getAllFilledFormAnswers(String formId);

    List<FilledFormAnswer> getAllFilledFormAnswerByFilledFormId(String formId);

    List<FilledFormAnswer> getAllFilledFormAnswersByFilledId(String formId);

    List<String> getAllImageNameAndSignatureName(String formId, String imageType);

    Integer getUUIDFromAnswer(Integer filledId, String questionId);

    void deleteAll();
}
